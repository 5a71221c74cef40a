// Stand-in for the support library's action-menu (overflow) presenter: its menu, its callback, and
// the id of the submenu it opened last.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class OverflowPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public int openSubMenuId;
}
