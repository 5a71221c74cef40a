/*
 * A fold operation that ignores the element and returns the accumulator plus one. Folding a
 * context from 0 with COUNTER therefore yields its element count.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Counts context elements while folding.
public final class CountFunction extends Lambda implements Function2 {

    public static final CountFunction COUNTER = new CountFunction(2);

    public CountFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int acc = ((Number) o1).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) o2;

        // Example: a context with two elements folds 0 to 1, then 1 to 2.
        return acc + 1;
    }
}
