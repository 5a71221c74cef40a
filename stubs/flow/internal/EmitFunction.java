// Stand-in for the coroutines library's emit function reference (FlowCollector::emit as a
// three-argument function): e(collector, value, continuation) emits the value to the collector.
package flow.internal;

public final class EmitFunction extends Q5.i_2 implements P5.q_2 {
    public static final EmitFunction INSTANCE = new EmitFunction();

    private EmitFunction() {
        super(3);
    }

    @Override
    public Object e(Object collector, Object value, Object continuation) {
        return ((H4.v_2) collector).a(value, (H5.d_2) continuation);
    }
}
