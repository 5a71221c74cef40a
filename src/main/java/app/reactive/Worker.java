/*
 * Subclasses implement schedule; scheduleNow queues a task by calling schedule with
 * TimeUnit.NANOSECONDS as the unit.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import app.disposables.Releasable;
import app.internal.QueuedTask;

public abstract class Worker implements Releasable {
    public void scheduleNow(QueuedTask task) {
        this.schedule(task, TimeUnit.NANOSECONDS);
    }

    public abstract Releasable schedule(Runnable runnable, TimeUnit timeUnit);
}
