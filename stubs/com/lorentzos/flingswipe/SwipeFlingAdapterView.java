// Stand-in for the swipe card library's SwipeFlingAdapterView: shows its adapter's first item as
// the top card. The card can be dragged and flung (while the view is enabled), or thrown through
// getTopCardListener().b(...); once it has left, the fling listener (swipe.SwipeListener) is told
// removeFirstItem() and then onSwipeLeft() or onSwipeRight(), and the adapter's (new) first item
// shows.
package com.lorentzos.flingswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import swipe.SwipeListener;

public class SwipeFlingAdapterView extends FrameLayout {
    public Adapter adapter;
    public SwipeListener flingListener;
    /** The card showing the adapter's first item (null when the adapter is empty). */
    public View topCard;
    public FlingCardListener topCardListener;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            refresh();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        super(context);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        refresh();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setFlingListener(SwipeListener listener) {
        this.flingListener = listener;
    }

    /** The listener of the top card (a card-less one, whose throw does nothing, when empty). */
    public FlingCardListener getTopCardListener() {
        return topCardListener;
    }

    /**
     * Shows the adapter's first item as the top card, in place of the one shown. A card being
     * thrown out keeps flying above it until it has left.
     */
    public void refresh() {
        if (topCard != null) {
            if (!topCardListener.isAnimationRunning) {
                topCard.animate().cancel();
                removeView(topCard);
            }
            topCard = null;
        }
        // Builds only one card; the library stacks several (its maxVisible).
        if (adapter != null && adapter.getCount() > 0) {
            View card = adapter.getView(0, null, this);
            LayoutParams params = card.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) card.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = Gravity.CENTER;
            }
            addView(card, 0, params);
            topCard = card;
            topCardListener = new FlingCardListener(this, card);
            card.setOnTouchListener(topCardListener);
        } else {
            topCardListener = new FlingCardListener(this, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (topCard != null && topCardListener != null && !topCardListener.isAnimationRunning) {
            topCardListener.objectX = topCard.getLeft();
            topCardListener.objectY = topCard.getTop();
        }
    }

    /** Called by a card's listener once the thrown card has left the view. */
    public void onCardExited(FlingCardListener listener, boolean left) {
        removeView(listener.card);
        if (listener.card == topCard) {
            topCard = null;
        }
        if (flingListener != null) {
            flingListener.removeFirstItem();
            if (left) {
                flingListener.onSwipeLeft();
            } else {
                flingListener.onSwipeRight();
            }
        }
        if (topCard == null) {
            refresh();
        }
    }
}
