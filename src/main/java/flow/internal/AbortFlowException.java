package flow.internal;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

/**
 * Cancellation used to abort a flow from within; it carries no stack trace.
 */
public final class AbortFlowException extends CancellationException {

    /**
     * Transient, so the owner is not serialized with the exception.
     */
    public final transient FlowCollector owner;

    public AbortFlowException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // An empty trace skips capturing frames, since this exception is thrown only to stop a
        // flow.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
