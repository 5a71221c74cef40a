// Stand-in for the tracing library's entry points: counts the task starts, tag attachments and
// links it is told about (impl is the counting tracer).
package tracing;

import java.util.concurrent.atomic.AtomicLong;

public final class TaskTracer {
    public static final TaskTracer impl = new TaskTracer();
    public final AtomicLong tasks = new AtomicLong();
    public final AtomicLong tags = new AtomicLong();
    public final AtomicLong links = new AtomicLong();

    public static void startTask() {
        impl.tasks.incrementAndGet();
    }

    public static void attachTag() {
        impl.tags.incrementAndGet();
    }

    public static void linkIn() {
        impl.links.incrementAndGet();
    }
}
