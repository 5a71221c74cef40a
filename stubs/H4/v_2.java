// Stand-in for the coroutines library's flow collector (FlowCollector): a = emit(value, continuation).
package H4;

public interface v_2 {
    Object a(Object value, kotlin.coroutines.Continuation continuation);
}
