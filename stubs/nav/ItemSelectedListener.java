// Stand-in for the navigation view's item-selected listener type (kept in NavigationView.E_3).
// The handling itself lives in app.adapter.ViewWrapper.onNavigationItemSelected, which reads the
// listener from the view; the listener declares no methods of its own.
package nav;

public interface ItemSelectedListener {
}
