// Stand-in for the coroutines library's job key (Job.Key): the one key, w, under which a context
// keeps its job.
package Y5;

public final class t_2 implements kotlin.coroutines.CoroutineContext.Key {
    public static final t_2 w = new t_2();

    private t_2() {
    }
}
