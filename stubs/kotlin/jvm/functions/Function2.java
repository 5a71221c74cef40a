// Stand-in for the Kotlin runtime's two-argument function type, kotlin.jvm.functions.Function2.
package kotlin.jvm.functions;

public interface Function2 {
    Object invoke(Object p1, Object p2);
}
