// Stand-in for the task library's continuation listener: when its source task completes, runs the
// continuation on its executor and completes the result task with what it returns (or throws).
package tasks;

import java.util.concurrent.Executor;

import appcore.MessagingContinuation;

public final class ContinuationListener {
    public final Executor executor;
    public final MessagingContinuation continuation;
    public final TaskHandle resultTask;

    public ContinuationListener(Executor executor, MessagingContinuation continuation, TaskHandle resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    public void onComplete(TaskHandle source) {
        executor.execute(() -> {
            try {
                resultTask.setResult(continuation.then(source));
            } catch (Exception e) {
                resultTask.setException(e);
            }
        });
    }
}
