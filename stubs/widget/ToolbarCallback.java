// Stand-in for the support library's toolbar callback type; no member of it is called.
package widget;

public interface ToolbarCallback {
}
