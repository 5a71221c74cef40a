// Stand-in for the reactive library's completable-to-stream adapter: a subscriber to the stream
// sees the completable's completion or error (and no values); cancelling disposes the completable.
package app.adapters;

import app.disposables.Releasable;
import app.reactive.BaseObservable;
import app.reactive.CompletableObserver;
import app.reactive.StreamObserver;
import app.reactive.StreamSource;
import app.streams.StreamSubscription;

/**
 * Relays a completable's completion or error to a stream observer; cancelling disposes the
 * completable, and requests are ignored.
 */
public final class SourceAdapter implements StreamSource {
    public final BaseObservable source;
    public final int kind;

    public SourceAdapter(BaseObservable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void subscribe(StreamObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Releasable disposable) {
                observer.onSubscribe(new StreamSubscription() {
                    @Override
                    public void request(long n) {
                    }

                    @Override
                    public void cancel() {
                        disposable.dispose();
                    }
                });
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
