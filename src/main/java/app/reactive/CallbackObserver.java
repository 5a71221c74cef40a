/*
 * Callbacks for a source that ends with one value or with an error.
 */
package app.reactive;

import app.disposables.Releasable;

public interface CallbackObserver {
    void onSubscribe(Releasable disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
