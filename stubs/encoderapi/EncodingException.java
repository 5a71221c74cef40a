// Stand-in for the data-encoder library's encoding failure.
package encoderapi;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
