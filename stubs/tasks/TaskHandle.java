// Stand-in for the task library's task: completes once with a result or an exception, then tells
// its listeners; flushIfComplete tells listeners added after completion.
package tasks;

import java.util.ArrayList;

public final class TaskHandle {
    public final ArrayList<ContinuationListener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * A second completion here overwrites the first. The task library's task throws instead.
     */
    public void setResult(Object result) {
        synchronized (this) {
            this.result = result;
            this.complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
            this.complete = true;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        ArrayList<ContinuationListener> waiting;
        synchronized (this) {
            if (!complete) return;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ContinuationListener listener : waiting) listener.onComplete(this);
    }
}
