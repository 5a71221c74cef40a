// Stand-in for the coroutines library's job base (JobSupport): a job whose handle to its parent
// sits in a volatile field that the static updater w reads and writes.
package Y5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class a0_2 implements Q_2 {
    public static final AtomicReferenceFieldUpdater<a0_2, Object> w =
            AtomicReferenceFieldUpdater.newUpdater(a0_2.class, Object.class, "parentHandle");

    public volatile Object parentHandle;

    @Override
    public kotlin.coroutines.CoroutineContext.Key getKey() {
        return t_2.w;
    }
}
