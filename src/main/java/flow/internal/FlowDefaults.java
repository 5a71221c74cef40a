package flow.internal;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class FlowDefaults {

    public static final EmitFunction EMIT_FUNCTION;

    static {
        EmitFunction function = EmitFunction.INSTANCE;
        // Checks that the function takes three arguments before it is exposed.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 3);
        // Assigned only after the arity check returns.
        EMIT_FUNCTION = function;
    }
}
