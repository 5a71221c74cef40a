/*
 * Shows one countdown digit on the label and replays the animation on it. Mode 0 shows 3, mode 1
 * shows 2 and any other mode shows 1, so running modes 0, 1 and 2 in turn reads 3, 2, 1.
 */
package app.ui;

import android.view.animation.Animation;
import android.widget.TextView;

public final class CountdownRunnable implements Runnable {
    public final int mode;
    public final TextView label;
    public final Animation animation;
    
    public CountdownRunnable(final TextView label, final Animation animation, final int mode) {
        this.mode = mode;
        this.label = label;
        this.animation = animation;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.label.setText("1");
                // The text is set before the animation starts, so the animation plays on the new
                // digit.
                this.label.startAnimation(this.animation);
                break;
            }
            case 1: {
                this.label.setText("2");
                this.label.startAnimation(this.animation);
                break;
            }
            case 0: {
                this.label.setText("3");
                this.label.startAnimation(this.animation);
                break;
            }
        }
    }
}
