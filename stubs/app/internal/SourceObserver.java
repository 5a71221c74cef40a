// Stand-in for the reactive library's source observer type handed to a SourceConverter; the
// fragments call none of its members.
package app.internal;

public interface SourceObserver {
}
