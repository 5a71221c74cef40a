/*
 * Callbacks for a stream of many values, started with a StreamSubscription.
 */
package app.reactive;

import app.streams.StreamSubscription;

public interface StreamObserver {
    void onNext(Object value);

    void onComplete();

    void onError(Throwable error);

    void onSubscribe(StreamSubscription subscription);
}
