// Stand-in for the coroutines library's job (Job): a context element under the job key.
package Y5;

public interface Q_2 extends kotlin.coroutines.CoroutineContext.Element {
}
