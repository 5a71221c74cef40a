// Stand-in for the swipe card library's top-card listener (FlingCardListener): drags the top card
// with the finger and, past a quarter of the view's width, throws it out; b(left, exitY, ms) throws
// it out to the left or right over ms milliseconds (nothing when there is no card). L is true while a throw runs; w is the card's
// resting top (y). When the card has left, the card view tells its fling listener.
package W4;

import android.view.MotionEvent;
import android.view.View;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public class b_2 implements View.OnTouchListener {
    public final SwipeFlingAdapterView parent;
    public final View card;
    public boolean L;
    public float w;
    /** The card's resting left (x). */
    public float restX;
    private float downX;
    private float downY;

    public b_2(SwipeFlingAdapterView parent, View card) {
        this.parent = parent;
        this.card = card;
        if (card != null) {
            this.restX = card.getX();
            this.w = card.getY();
        }
    }

    /** Throws the card out to the left (or right), ending at exitY, over duration ms. */
    public void b(boolean left, float exitY, long duration) {
        if (L || card == null) {
            return;
        }
        L = true;
        float exitX = left ? -card.getWidth() - parent.getWidth() : parent.getWidth() + card.getWidth();
        card.animate().cancel();
        card.animate()
                .x(exitX)
                .y(exitY)
                .rotation(left ? -15f : 15f)
                .setDuration(duration)
                .withEndAction(() -> {
                    L = false;
                    parent.onCardExited(this, left);
                })
                .start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (L || !parent.isEnabled()) {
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
                card.setX(restX + dx);
                card.setY(w + event.getRawY() - downY);
                card.setRotation(parent.getWidth() > 0 ? 15f * dx / parent.getWidth() : 0f);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = event.getRawX() - downX;
                float threshold = (parent.getWidth() > 0 ? parent.getWidth() : card.getWidth()) / 4f;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > threshold) {
                    b(dx < 0, w + event.getRawY() - downY, 200L);
                } else {
                    card.animate().x(restX).y(w).rotation(0f).setDuration(200L).start();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
