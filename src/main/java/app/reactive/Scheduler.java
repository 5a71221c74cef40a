/*
 * schedule creates a new Worker for each task, wraps the task in a ScheduledRunnable bound to that
 * worker and returns the wrapper, so disposing the wrapper disposes that worker. scheduleDirect is
 * schedule with NANOSECONDS as the unit.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import app.disposables.Releasable;

public abstract class Scheduler {

    public Scheduler() {
    }

    public abstract Worker createWorker();

    public Releasable scheduleDirect(Runnable runnable) {
        return this.schedule(runnable, TimeUnit.NANOSECONDS);
    }

    public Releasable schedule(Runnable runnable, TimeUnit unit)
    {
        Worker worker = this.createWorker();
        ScheduledRunnable task = new ScheduledRunnable(runnable, worker);
        worker.schedule(task, unit);
        return task;
    }

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

    }
}
