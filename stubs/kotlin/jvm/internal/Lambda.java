// Stand-in for the Kotlin runtime's lambda base, kotlin.jvm.internal.Lambda: a function object
// that knows how many arguments it takes.
package kotlin.jvm.internal;

public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
