// Stand-in for the support library's menu callback (MenuBuilder.Callback): an item was selected
// (onNavigationItemSelected), or the menu's mode changed (onCloseMenu).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menuModel, MenuItem menuItem);

    void onCloseMenu(MenuModel menuModel);
}
