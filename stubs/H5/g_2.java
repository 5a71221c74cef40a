// Stand-in for the coroutines library's context element (CoroutineContext.Element): knows its key.
package H5;

public interface g_2 {
    h getKey();
}
