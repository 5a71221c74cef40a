// Stand-in for the reactive library's empty consumer: accept ignores its value.
package app.common;

public final class EmptyConsumer {
    public void accept(Object value) {
    }
}
