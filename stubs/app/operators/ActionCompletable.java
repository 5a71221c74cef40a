// Stand-in for the reactive library's completable-from-action: on subscribe, runs its action, then
// completes (or reports the action's error).
package app.operators;

import app.disposables.Releasable;
import app.functions.Task;
import app.reactive.BaseObservable;
import app.reactive.CompletableObserver;

public final class ActionCompletable extends BaseObservable {
    public final Task action;
    public final int kind;

    public ActionCompletable(Task action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Subscription subscription = new Subscription();
        observer.onSubscribe(subscription);
        if (subscription.disposed) {
            return;
        }
        try {
            action.run();
        } catch (Throwable error) {
            // An error after dispose is dropped here; the reactive library reports it globally
            // instead.
            if (!subscription.disposed) {
                observer.onError(error);
            }
            return;
        }
        if (!subscription.disposed) {
            observer.onComplete();
        }
    }

    /** The handle given to the observer: disposing it before the action runs skips the action. */
    static final class Subscription implements Releasable {
        volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
