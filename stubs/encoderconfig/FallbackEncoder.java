// Stand-in for the data-encoder library's fallback encoder, for values without an encoder of their own.
package encoderconfig;

import encoderapi.ValueEncoder;

public interface FallbackEncoder extends ValueEncoder {
}
