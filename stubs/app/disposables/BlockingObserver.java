// Stand-in for the reactive library's test observer for completables: records the subscription,
// completions and errors, counts down a latch on the terminal event (await waits for it), and
// disposes the upstream on dispose().
package app.disposables;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.reactive.CompletableObserver;

public final class BlockingObserver implements CompletableObserver, Releasable {
    public final int kind;
    public final CountDownLatch done = new CountDownLatch(1);
    public final ArrayList<Throwable> errors = new ArrayList<>();
    public volatile Releasable upstream;
    public volatile int completions;
    public volatile boolean disposed;

    public BlockingObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Releasable disposable) {
        upstream = disposable;
        if (disposed) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        completions++;
        done.countDown();
    }

    @Override
    public void onError(Throwable error) {
        synchronized (errors) {
            errors.add(error);
        }
        done.countDown();
    }

    @Override
    public void dispose() {
        disposed = true;
        Releasable current = upstream;
        if (current != null) {
            current.dispose();
        }
    }

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return done.await(timeout, unit);
    }
}
