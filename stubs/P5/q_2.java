// Stand-in for the Kotlin runtime's three-argument function type (Function3): e = invoke.
package P5;

public interface q_2 {
    Object e(Object o1, Object o2, Object o3);
}
