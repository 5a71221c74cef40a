// Stand-in for the support library's list state: whether the item structure changed since the
// last layout.
package recycler;

public class RecyclerState {
    public boolean structureChanged;
}
