// Stand-in for the support library's menu model (MenuBuilder): getRoot is the menu a submenu
// belongs to (a top menu is its own root); close marks the menu closed.
package menu;

public class MenuModel {
    public boolean closed;
    public boolean closedAll;

    public MenuModel getRoot() {
        return this;
    }

    /**
     * This only records the call, whereas MenuBuilder also tells each presenter that the menu
     * closed.
     */
    public void close(boolean allMenusAreClosing) {
        closed = true;
        closedAll = allMenusAreClosing;
    }
}
