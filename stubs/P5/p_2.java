// Stand-in for the Kotlin runtime's two-argument function type (Function2): f = invoke.
package P5;

public interface p_2 {
    Object f(Object o1, Object o2);
}
