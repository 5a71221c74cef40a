package flow.internal;

import kotlin.jvm.functions.Function2;

/** Context that delegates to another context and records the cause of a failure. */
public final class ExceptionContext implements H5.i_2 {

    public final H5.i_2 context;
    public final Throwable cause;

    public ExceptionContext(H5.i_2 context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    /**
     * Every operation delegates to the wrapped context; the recorded cause changes no result.
     */
    @Override
    public final H5.i_2 c(H5.h key) {
        return context.c(key);
    }

    @Override
    public final H5.i_2 d(H5.i_2 other) {
        return context.d(other);
    }

    @Override
    public final H5.g_2 h(H5.h key) {
        return context.h(key);
    }

    @Override
    public final Object j(Object initial, Function2 operation) {
        return context.j(initial, operation);
    }
}
