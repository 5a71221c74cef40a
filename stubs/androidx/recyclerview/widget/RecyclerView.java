// Stand-in for the support library's RecyclerView: a ViewGroup with its child helper, recycler,
// state, layout manager and the flags for pending item changes (mItemsAddedOrRemoved) and updates
// (mItemsChanged). Children are laid out one under another.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import recycler.ChildHelper;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;
import recycler.LayoutController;
import recycler.RecyclerState;
import recycler.ViewRecycler;

public class RecyclerView extends ViewGroup {
    public final ChildHelper mChildHelper = new ChildHelper(this);
    public final ViewRecycler mRecycler = new ViewRecycler();
    public final RecyclerState mState = new RecyclerState();
    public LayoutController mLayout;
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The holder of a child view, from its layout params. */
    public static ItemHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getLayoutParams() instanceof ItemLayoutParams)) {
            return null;
        }
        return ((ItemLayoutParams) child.getLayoutParams()).holder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stacks children by measured size and never consults mLayout; the library leaves layout to
     * its layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }
}
