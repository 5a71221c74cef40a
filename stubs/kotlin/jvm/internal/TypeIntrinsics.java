// Stand-in for the Kotlin runtime's type intrinsics, kotlin.jvm.internal.TypeIntrinsics:
// beforeCheckcastToFunctionOfArity(f, arity), the check before a cast to a function type, returns
// f when it is null or a function taking that many arguments, and throws ClassCastException
// otherwise.
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Object beforeCheckcastToFunctionOfArity(Object function, int arity) {
        if (function == null) {
            return null;
        }
        int actual;
        if (function instanceof Lambda) {
            actual = ((Lambda) function).getArity();
        } else if (function instanceof Function3) {
            actual = 3;
        } else if (function instanceof Function2) {
            actual = 2;
        } else {
            // Unlike Kotlin, which knows every FunctionN arity, any other function type gets no
            // arity here and is rejected.
            actual = -1;
        }
        if (actual != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }
}
