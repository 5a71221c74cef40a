/*
 * A singleton Continuation with the empty context whose resumeWith discards every result, for
 * places that need a continuation but not its outcome.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyCollector implements Continuation {

    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    // Results are ignored.
    @Override
    public final void resumeWith(Object result) {

    }
}
