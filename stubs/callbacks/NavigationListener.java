// Stand-in name for the navigation view's item-selected listener as MainActivity implements it:
// the same role as nav.ItemSelectedListener.
package callbacks;

public interface NavigationListener extends nav.ItemSelectedListener {
}
