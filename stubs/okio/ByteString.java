// Stand-in for the I/O library's immutable byte string, okio.ByteString: holds its bytes; utf8()
// decodes them, and the static encodeUtf8 gives the UTF-8 bytes of a string.
package okio;

import java.nio.charset.StandardCharsets;

public final class ByteString {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Unlike okio, this never prints [size=0], hex for non-text, or shortened long text.
     */
    @Override
    public String toString() {
        return "[text=" + utf8() + "]";
    }
}
