// Stand-in for the data-encoder library's encoder: writes one value into an encoding context.
package encoderapi;

import encoding.StreamEncoderContext;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, StreamEncoderContext context) throws IOException;
}
