package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** Fold step that checks that a flow emits only from the coroutine that collects it. */
public final class FlowInvariantChecker extends Lambda implements Function2 {

    public final FlowCollectorContext context;

    public FlowInvariantChecker(FlowCollectorContext context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1, Object o2){
        int acc = ((Number) o1).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) o2;
        CoroutineContext.Key key = element.getKey();
        // The element stored under the same key in the collector's context, or null when it has
        // none.
        CoroutineContext.Element collectorJob = context.context.get(key);

        if (key == Job.Key) {
            Job emissionParentJob = (Job) collectorJob;
            Job currentFlowJob = (Job) element;
            Job actualJob = currentFlowJob;

            // Walk up from the emitting job through scope coroutines towards the collector's job.
            while (actualJob != null) {
                // Stops at the collector's job or at the first job that is not a ScopeCoroutine.
                if (actualJob == emissionParentJob || !(actualJob instanceof ScopeCoroutine)) {
                    break;
                }

                JobSupport supportJob = (JobSupport) actualJob;
                // A missing parent handle ends the walk with null, which then fails the check
                // below unless the collector's job is also null.
                ChildHandle parentHandle = (ChildHandle) JobSupport.PARENT_HANDLE_UPDATER.get(supportJob);

                if (parentHandle != null) {
                    actualJob = parentHandle.getParent();
                    continue;
                }
                actualJob = null;
            }

            // Emitting from any job that does not lead back to the collector's job is rejected.
            if (actualJob != emissionParentJob) {
                throw new IllegalStateException("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + actualJob + ", expected child of " + emissionParentJob + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                );
            }

            // A collector context without this job adds nothing to the count.
            return emissionParentJob == null ? acc : acc + 1;
        }

        // Any other element must be the same instance in both contexts.
        if (element != collectorJob) {
            // Integer.MIN_VALUE marks a mismatch; the +1 steps for later elements keep the total
            // negative.
            return Integer.MIN_VALUE;
        }

        return acc + 1;
    }
}
