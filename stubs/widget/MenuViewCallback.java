// Stand-in for the support library's menu-view callback type; no member of it is called.
package widget;

public interface MenuViewCallback {
}
