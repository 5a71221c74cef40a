// Stand-in for the data-encoder library's object encoder, registered per exact class.
package encoderapi;

public interface TypedValueEncoder extends ValueEncoder {
}
