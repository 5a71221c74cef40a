// Stand-in for the Kotlin standard library's coroutine context, kotlin.coroutines.CoroutineContext:
// minusKey, plus, get (the element under a key, or null) and fold over the elements; with its
// nested Key (identifies an element) and Element (knows its key).
package kotlin.coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext other);

    Element get(Key key);

    Object fold(Object initial, Function2 operation);

    interface Key {
    }

    interface Element {
        Key getKey();
    }
}
