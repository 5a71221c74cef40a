/*
 * Callbacks for a source that ends with a value, a plain completion or an error.
 */
package app.reactive;

import app.disposables.Releasable;

public interface MaybeObserver {

    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Releasable disposable);
}
