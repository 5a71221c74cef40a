/*
 * Declares the same four callbacks as MaybeObserver under a separate type, which
 * BaseSingle.subscribe takes.
 */
package app.reactive;

import app.disposables.Releasable;

public interface SingleObserver {
    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Releasable disposable);
}
