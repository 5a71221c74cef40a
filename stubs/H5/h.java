// Stand-in for the coroutines library's context key (CoroutineContext.Key): identifies an element.
package H5;

public interface h {
}
