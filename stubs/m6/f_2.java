// Stand-in for the I/O library's immutable byte string: holds its bytes; utf8() decodes them.
package m6;

import java.nio.charset.StandardCharsets;

public final class f_2 {
    public final byte[] data;

    public f_2(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "[text=" + utf8() + "]";
    }
}
