/*
 * Single-callback interface that receives only a success value, with no error path.
 */
package app.reactive;

public interface ValueConsumer {
    void onSuccess(Object value);
}
