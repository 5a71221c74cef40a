// Stand-in for the Kotlin standard library's continuation, kotlin.coroutines.Continuation: its
// context, and resumeWith(result).
package kotlin.coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
