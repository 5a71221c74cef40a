// Stand-in for the coroutines library's flow collector, kotlinx.coroutines.flow.FlowCollector:
// emit(value, continuation).
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
