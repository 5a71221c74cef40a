// Stand-in for the reactive library's queued task: a runnable that runs the action it wraps.
package app.internal;

public class QueuedTask implements Runnable {
    public final Runnable action;

    public QueuedTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
