// Stand-in for the Kotlin runtime's type-intrinsics check before a cast to a function type:
// a(arity, f) returns f when it is null or a function taking that many arguments, and throws
// ClassCastException otherwise.
package Q5;

public final class q_2 {
    private q_2() {
    }

    public static Object a(int arity, Object function) {
        if (function == null) {
            return null;
        }
        int actual;
        if (function instanceof i_2) {
            actual = ((i_2) function).getArity();
        } else if (function instanceof P5.q_2) {
            actual = 3;
        } else if (function instanceof P5.p_2) {
            actual = 2;
        } else {
            actual = -1;
        }
        if (actual != arity) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }
}
