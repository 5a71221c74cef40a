// Stand-in for the RPC library's client call: its method, executor, trace tag, options, context
// and stream.
package rpccall;

import java.util.concurrent.Executor;

import rpc.CallDeadline;

import tracing.TraceTag;

public class CallImpl {
    public final Method method;
    public final Executor executor;
    public final TraceTag tag;
    public final Options callOptions;
    public final Object context;
    public final Stream stream;

    public CallImpl(Method method, Executor executor, TraceTag tag, Options callOptions, Object context, Stream stream) {
        this.method = method;
        this.executor = executor;
        this.tag = tag;
        this.callOptions = callOptions;
        this.context = context;
        this.stream = stream;
    }

    /** The called method's description: its type (a rpc.CallType). */
    public static final class Method {
        public final Object type;

        public Method(Object type) {
            this.type = type;
        }
    }

    /** The call's options: its deadline, or null. */
    public static final class Options {
        public final CallDeadline deadline;

        public Options(CallDeadline deadline) {
            this.deadline = deadline;
        }
    }

    /** The call's transport stream. */
    public interface Stream {
        void appendDiagnostics(DiagnosticsBuilder diagnostics);
    }
}
