package flow.internal;

import Q5.q_2;

public abstract class FlowDefaults {

    public static final EmitFunction EMIT_FUNCTION;

    static {
        EmitFunction function = EmitFunction.INSTANCE;
        // Checks that the function takes three arguments before it is exposed.
        q_2.a(3, function);
        // Assigned only after the arity check returns.
        EMIT_FUNCTION = function;
    }
}
