// Stand-in for the coroutines library's job base, kotlinx.coroutines.JobSupport: a job whose handle
// to its parent sits in a volatile field that the static updater PARENT_HANDLE_UPDATER reads and
// writes.
package kotlinx.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public class JobSupport implements Job {
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> PARENT_HANDLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "parentHandle");

    public volatile Object parentHandle;

    @Override
    public CoroutineContext.Key getKey() {
        return Job.Key;
    }
}
