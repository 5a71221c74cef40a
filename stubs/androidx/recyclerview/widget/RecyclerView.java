// Stand-in for the support library's RecyclerView: a ViewGroup with its child helper (z), recycler
// (w), state (x0), layout manager (G) and the flags for pending item changes (A0) and updates
// (B0). Children are laid out one under another.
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
    public final ChildHelper z = new ChildHelper(this);
    public final ViewRecycler w = new ViewRecycler();
    public final RecyclerState x0 = new RecyclerState();
    public LayoutController G;
    public boolean A0;
    public boolean B0;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The holder of a child view, from its layout params. */
    public static ItemHolder I(View child) {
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
