// Stand-in for the coroutines library's empty context: holds no element, so get gives null, fold
// gives the initial value, plus gives the other context and minusKey gives itself.
package H5;

public final class j_2 implements i_2 {
    public static final j_2 v = new j_2();

    private j_2() {
    }

    @Override
    public i_2 c(h key) {
        return this;
    }

    @Override
    public i_2 d(i_2 other) {
        return other;
    }

    @Override
    public g_2 h(h key) {
        return null;
    }

    @Override
    public Object j(Object initial, kotlin.jvm.functions.Function2 operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
