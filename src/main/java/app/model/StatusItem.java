package app.model;

/**
 * One status from the store: its row id and its text.
 */
public final class StatusItem {
    public final int id;
    public final String text;

    /**
     * id is the row id in Status or OwnCreation, depending on the query.
     */
    public StatusItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
