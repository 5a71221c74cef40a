/*
 * Each CoroutineContext operation forwards to the wrapped context unchanged, so lookups and folds
 * behave as if the wrapper were absent. cause is only stored. plus and minusKey return the wrapped
 * context's result, which is not wrapped again and no longer carries cause.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Context that delegates to another context and records the cause of a failure. */
public final class ExceptionContext implements CoroutineContext {

    public final CoroutineContext context;
    public final Throwable cause;

    public ExceptionContext(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return context.fold(initial, operation);
    }
}
