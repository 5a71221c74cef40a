// Stand-in for the coroutines library's job, kotlinx.coroutines.Job: a context element under the
// job key, Job.Key (the one key, its companion object, under which a context keeps its job).
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Job extends CoroutineContext.Element {
    Key Key = new Key();

    final class Key implements CoroutineContext.Key {
        private Key() {
        }
    }
}
