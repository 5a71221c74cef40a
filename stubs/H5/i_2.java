// Stand-in for the coroutines library's context (CoroutineContext): c = minusKey, d = plus,
// h = get (the element under a key, or null), j = fold over the elements.
package H5;

public interface i_2 {
    i_2 c(h key);

    i_2 d(i_2 other);

    g_2 h(h key);

    Object j(Object initial, kotlin.jvm.functions.Function2 operation);
}
