// Stand-in for the support library's menu presenter callback: a menu closed (onMenuModeChange) or
// a submenu is opening (onSubMenuSelected, true when handled).
package menu;

public interface PresenterCallback {
    void onMenuModeChange(MenuModel menuModel, boolean closeAll);

    boolean onSubMenuSelected(MenuModel menuModel);
}
