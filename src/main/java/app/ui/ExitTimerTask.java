/*
 * When its timer fires, cancels that timer so nothing further is scheduled on it, then finishes
 * the main activity. run executes on the Timer's own thread.
 */
package app.ui;

import java.util.Timer;
import java.util.TimerTask;

import labs.onyx.marathistatuscollection.MainActivity;

public final class ExitTimerTask extends TimerTask {
    public final MainActivity activity;
    public final Timer timer;
    
    public ExitTimerTask(final MainActivity activity, final Timer timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.timer.cancel();
        this.activity.finish();
    }
}
