// Stand-in for the coroutines library's safe collector: the downstream collector with the context
// it collects in. contextSize counts that context's elements (CountFunction), and checkContext
// folds an emitting context with FlowInvariantChecker and rejects one that does not match.
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContext {
    public final FlowCollector collector;
    public final CoroutineContext context;
    public final int contextSize;

    public FlowCollectorContext(FlowCollector collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
        this.contextSize = ((Number) context.fold(0, CountFunction.COUNTER)).intValue();
    }

    public void checkContext(CoroutineContext currentContext) {
        int result = ((Number) currentContext.fold(0, new FlowInvariantChecker(this))).intValue();
        if (result != contextSize) {
            throw new IllegalStateException("Flow invariant is violated:\n\t\tFlow was collected in " + context
                    + ",\n\t\tbut emission happened in " + currentContext + ".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
        }
    }
}
