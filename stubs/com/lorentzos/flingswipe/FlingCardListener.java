// Stand-in for the swipe card library's top-card listener (FlingCardListener): drags the top card
// with the finger and, past a quarter of the view's width, throws it out; onSelected(left, exitY,
// ms) throws it out to the left or right over ms milliseconds (nothing when there is no card).
// isAnimationRunning is true while a throw runs; objectX and objectY are the card's resting left
// and top. When the card has left, the card view tells its fling listener.
package com.lorentzos.flingswipe;

import android.view.MotionEvent;
import android.view.View;

public class FlingCardListener implements View.OnTouchListener {
    public final SwipeFlingAdapterView parent;
    public final View card;
    public boolean isAnimationRunning;
    public float objectY;
    public float objectX;
    private float downX;
    private float downY;

    public FlingCardListener(SwipeFlingAdapterView parent, View card) {
        this.parent = parent;
        this.card = card;
        if (card != null) {
            this.objectX = card.getX();
            this.objectY = card.getY();
        }
    }

    /** Throws the card out to the left (or right), ending at exitY, over duration ms. */
    public void onSelected(boolean left, float exitY, long duration) {
        if (isAnimationRunning || card == null) {
            return;
        }
        isAnimationRunning = true;
        float exitX = left ? -card.getWidth() - parent.getWidth() : parent.getWidth() + card.getWidth();
        card.animate().cancel();
        card.animate()
                .x(exitX)
                .y(exitY)
                .rotation(left ? -15f : 15f)
                .setDuration(duration)
                .withEndAction(() -> {
                    isAnimationRunning = false;
                    parent.onCardExited(this, left);
                })
                .start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (isAnimationRunning || !parent.isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                card.animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                card.setX(objectX + dx);
                card.setY(objectY + event.getRawY() - downY);
                card.setRotation(parent.getWidth() > 0 ? 15f * dx / parent.getWidth() : 0f);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = event.getRawX() - downX;
                float threshold = (parent.getWidth() > 0 ? parent.getWidth() : card.getWidth()) / 4f;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > threshold) {
                    onSelected(dx < 0, objectY + event.getRawY() - downY, 200L);
                } else {
                    card.animate().x(objectX).y(objectY).rotation(0f).setDuration(200L).start();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
