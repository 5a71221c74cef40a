// Stand-in for the support library's menu item model: its id.
package menu;

public class MenuItemModel {
    public final int id;

    public MenuItemModel(int id) {
        this.id = id;
    }
}
