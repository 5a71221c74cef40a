// Stand-in for the reactive library's completable peek operator: passes the source's events on,
// running the task when the source completes (a failing task turns completion into its error) and
// giving an error to the consumer before passing it on.
package app.operators;

import app.common.EmptyConsumer;
import app.disposables.Releasable;
import app.functions.Task;
import app.reactive.BaseObservable;
import app.reactive.CompletableObserver;

public final class ObserveOnCompletable extends BaseObservable {
    public final BaseObservable source;
    public final EmptyConsumer onError;
    public final Task onComplete;

    public ObserveOnCompletable(BaseObservable source, EmptyConsumer onError, Task onComplete) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Releasable disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                try {
                    onComplete.run();
                } catch (Throwable error) {
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                // A throwing consumer escapes here; the reactive library combines both errors and
                // passes them on.
                onError.accept(error);
                observer.onError(error);
            }
        });
    }
}
