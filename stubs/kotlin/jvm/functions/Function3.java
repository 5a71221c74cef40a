// Stand-in for the Kotlin runtime's three-argument function type, kotlin.jvm.functions.Function3.
package kotlin.jvm.functions;

public interface Function3 {
    Object invoke(Object p1, Object p2, Object p3);
}
