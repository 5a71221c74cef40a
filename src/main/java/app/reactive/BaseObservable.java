/*
 * Base for completable sources: subclasses implement subscribeActual, and subscribe, observeOn,
 * test and toCompletable build on it. subscribe reports non-fatal failures through
 * SharedUtils.reportError before wrapping them in a NullPointerException.
 */
package app.reactive;

import app.adapters.SourceAdapter;
import app.common.EmptyConsumer;
import app.disposables.BlockingObserver;
import app.errors.FatalErrors;
import app.functions.Task;
import app.noop.NoOps;
import app.operators.ObserveOnCompletable;
import app.util.SharedUtils;

public abstract class BaseObservable {
    /**
     * Returns a new ObserveOnCompletable over this source, with NoOps.EMPTY_CONSUMER and the given
     * task.
     */
    public final ObserveOnCompletable observeOn(Task task) {
        EmptyConsumer consumer = NoOps.EMPTY_CONSUMER;
        return new ObserveOnCompletable(this, consumer, task);
    }

    /**
     * Subscribes a fresh BlockingObserver right away and returns it so the caller can inspect it.
     */
    public final BlockingObserver test() {
        BlockingObserver observer = new BlockingObserver(2);
        subscribe(observer);
        return observer;
    }


    public abstract void subscribeActual(CompletableObserver observer);

    public final void subscribe(CompletableObserver observer) {
        try {
            this.subscribeActual(observer);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            SharedUtils.reportError(error);
            // Only a NullPointerException may leave here, so the cause is wrapped in one.
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(error);
            throw wrapped;
        }
    }
    public final StreamSource toCompletable() {
        return new SourceAdapter(this, 1);
    }
}
