// Stand-in for the support library's view-bounds check callback: the parent's start and end edges
// (getItemCount, getScrollExtent), a child's decorated start and end, and the children.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getItemCount();

    int getScrollExtent();

    int getDecoratedTop(View view);

    int getDecoratedBottom(View view);
}
