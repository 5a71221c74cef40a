// Stand-in for the support library's view holder: the item view, its adapter position (and the
// position before the last offset) and state flags (4 invalid, 128 ignored).
package recycler;

import android.view.View;

public class ItemHolder {
    public static final int FLAG_INVALID = 4;
    public static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int position = -1;
    public int oldPosition = -1;
    public int preLayoutPosition = -1;
    public int flags;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }

    public boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public void addFlags(int added) {
        flags |= added;
    }

    /** Moves the position by offset; the pre-layout position moves too when asked. */
    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (oldPosition == -1) {
            oldPosition = position;
        }
        if (preLayoutPosition == -1) {
            preLayoutPosition = position;
        }
        if (applyToPreLayout) {
            preLayoutPosition += offset;
        }
        position += offset;
        // RecyclerView casts any non-null params here, while this stub skips params of other
        // types.
        if (itemView.getLayoutParams() instanceof ItemLayoutParams) {
            ((ItemLayoutParams) itemView.getLayoutParams()).insetsDirty = true;
        }
    }
}
