// Stand-in for the emoji library's span factory (MultiHandler kind 8 only keeps it).
package common;

public interface SpanFactory {
}
