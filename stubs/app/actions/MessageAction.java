// Stand-in for the in-app messaging library's message action: the button's action and its link.
package app.actions;

public class MessageAction {
    /** The link the action opens; null for an action without a link. */
    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
