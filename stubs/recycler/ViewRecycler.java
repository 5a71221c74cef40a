// Stand-in for the support library's recycler: holders cached for quick reuse, and the pool that
// recycleCachedViewAt moves a cached holder into.
package recycler;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList<ItemHolder> cachedViews = new ArrayList<>();
    public final ArrayList<ItemHolder> recycledPool = new ArrayList<>();

    /**
     * Unlike RecyclerView, no recycle callbacks run and the pool has no per-type cap.
     */
    public void recycleCachedViewAt(int index) {
        ItemHolder holder = cachedViews.remove(index);
        recycledPool.add(holder);
    }
}
