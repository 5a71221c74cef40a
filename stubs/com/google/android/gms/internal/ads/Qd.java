// Stand-in for the ad SDK's executors: a runs work on background threads, f runs it on the calling
// thread; a(task) runs a callable and gives its outcome as a PendingResult.
package com.google.android.gms.internal.ads;

import concurrent.PendingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Qd implements Executor {
    public static final Qd a = new Qd(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    }));
    public static final Qd f = new Qd(Runnable::run);

    private final Executor executor;

    public Qd(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public PendingResult a(Callable task) {
        PendingResult result = new PendingResult();
        executor.execute(() -> {
            if (result.isDone()) {
                return;
            }
            try {
                result.set(task.call());
            } catch (Throwable t) {
                result.setException(t);
            }
        });
        return result;
    }
}
