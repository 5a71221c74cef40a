/*
 * Wraps an action so that running it also disposes the worker that ran it; it is also the handle
 * that Scheduler.schedule returns. runner holds the executing thread only while run is active, so
 * dispose can tell a self-dispose from an outside one.
 */
package app.reactive;

import app.disposables.Releasable;
import app.schedulers.ThreadWorker;

public final class ScheduledRunnable implements Releasable, Runnable {
    public final Runnable action;
    public final Worker worker;
    public Thread runner;

    public ScheduledRunnable(Runnable action, Worker worker) {
        this.action = action;
        this.worker = worker;
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();

        try {
            this.action.run();
        } finally {
            // dispose runs before runner is cleared, so on this thread it takes the direct
            // shutdown path.
            this.dispose();
            this.runner = null;
        }

    }

    @Override
    public void dispose() {
        // On the task's own thread, a thread worker's executor is shut down directly.
        if (this.runner == Thread.currentThread() && this.worker instanceof ThreadWorker) {
            ThreadWorker threadWorker = (ThreadWorker) this.worker;
            if (!threadWorker.disposed) {
                threadWorker.disposed = true;
                threadWorker.executor.shutdown();
            }
        } else {
            this.worker.dispose();
        }

    }
}
