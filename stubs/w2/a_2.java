// Stand-in for the I/O library's byte-string factory: m = encodeUtf8, the UTF-8 bytes of a string.
package w2;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {
    }

    public static m6.f_2 m(String text) {
        return new m6.f_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
