// Stand-in for the reactive library's new-thread worker: one executor thread runs the scheduled
// runnables in order; dispose shuts the executor down (once).
package app.schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.disposables.Releasable;
import app.reactive.Worker;

public class ThreadWorker extends Worker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile boolean disposed;

    @Override
    public Releasable schedule(Runnable runnable, TimeUnit timeUnit) {
        // After dispose, submit throws here; the library skips the task instead.
        Future<?> future = executor.submit(runnable);
        return () -> future.cancel(true);
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
