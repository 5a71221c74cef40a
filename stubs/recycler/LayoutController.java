// Stand-in for the support library's layout manager: the list it lays out (its height, padding
// and children), and the hooks told of adapter changes, which do nothing unless overridden.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class LayoutController {
    public ViewGroup recyclerView;
    public int height;

    public void setRecyclerView(ViewGroup recyclerView) {
        this.recyclerView = recyclerView;
        this.height = recyclerView != null ? recyclerView.getHeight() : 0;
    }

    public int getPaddingTop() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    public int getPaddingBottom() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    public View getChildAt(int index) {
        // RecyclerView skips hidden children in this index, whereas this stub counts them.
        return recyclerView != null ? recyclerView.getChildAt(index) : null;
    }

    public void onItemsAdded(int start, int count) {
    }

    public void onItemsRemoved(int start, int count) {
    }

    public void onItemsUpdated(int start, int count) {
    }

    public void onItemsMoved(int from, int to) {
    }
}
