/*
 * Caches a Provider's result: of wraps a delegate, and get runs that delegate once under a lock,
 * stores the result in instance and drops the delegate. Both fields are volatile, so a value
 * stored by one thread is seen by the unlocked first read in another.
 */
package app.provider;

import app.inject.InstanceProvider;

public final class ScopedProvider implements InstanceProvider {
    /**
     * This sentinel is compared by identity, so a delegate that returns null still has its null
     * stored and reused.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider delegate;

    public static InstanceProvider of(Provider delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scoped = new ScopedProvider();
        scoped.instance = UNINITIALIZED;
        scoped.delegate = delegate;
        return scoped;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        if (value == UNINITIALIZED) {
            // Double-checked locking; the delegate is released once the value is stored.
            synchronized (this) {
                value = this.instance;
                if (value == UNINITIALIZED) {
                    value = this.delegate.get();
                    // A reentrant call from inside delegate.get() on this thread may already have
                    // stored a value; the same object is accepted, a different one fails.
                    Object current = this.instance;
                    if (current != UNINITIALIZED && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }

                    this.instance = value;
                    this.delegate = null;
                }
            }
        }

        return value;
    }
}
