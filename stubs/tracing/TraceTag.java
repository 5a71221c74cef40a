// Stand-in for the tracing library's tag, carried by a call.
package tracing;

public final class TraceTag {
    public final String name;

    public TraceTag(String name) {
        this.name = name;
    }
}
