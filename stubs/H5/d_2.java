// Stand-in for the coroutines library's continuation: its context, and g = resumeWith(result).
package H5;

public interface d_2 {
    i_2 getContext();

    void g(Object result);
}
