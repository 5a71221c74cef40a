package app.ui;

import android.view.animation.Animation;
import android.widget.TextView;

public final class CountdownRunnable implements Runnable {
    public final int mode;
    public final TextView label;
    public final Animation animation;
    
    public CountdownRunnable(final TextView label, final Animation animation, final int n) {
        this.mode = n;
        this.label = label;
        this.animation = animation;
    }
    
    @Override
    public final void run() {
        // Mode 0 shows "3", 1 shows "2", any other "1", so posting modes 0, 1, 2 in sequence
        // counts down.
        switch (this.mode) {
            default: {
                final TextView label = this.label;
                label.setText("1");
                label.startAnimation(this.animation);
                break;
            }
            case 1: {
                final TextView label2 = this.label;
                label2.setText("2");
                label2.startAnimation(this.animation);
                break;
            }
            case 0: {
                final TextView label3 = this.label;
                label3.setText("3");
                label3.startAnimation(this.animation);
                break;
            }
        }
    }
}
