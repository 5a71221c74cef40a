// Stand-in for the data-encoder library's stream context: the output stream encoders write to and
// the encoder tables they look others up in. defaultEncoder writes a value's text in UTF-8.
package encoding;

import encoderapi.ValueEncoder;

import encoderconfig.FallbackEncoder;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class StreamEncoderContext {
    public static final Object defaultEncoder = (ValueEncoder) (value, context) ->
            context.stream.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    public final OutputStream stream;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallback;

    public StreamEncoderContext(OutputStream stream, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallback) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
