/*
 * Callbacks for a source that ends by completing or failing, carrying no value.
 */
package app.reactive;

import app.disposables.Releasable;

public interface CompletableObserver {
    void onComplete();

    void onSubscribe(Releasable disposable);

    void onError(Throwable error);
}
