// Stand-in for the base-16 encoding helper: encode writes two alphabet digits per byte, high nibble
// first; upper() gives the upper-case alphabet.
package app.encoding;

import java.util.Locale;

public final class BaseEncoder {
    public static final BaseEncoder BASE16 = new BaseEncoder("0123456789abcdef");

    public final String alphabet;

    public BaseEncoder(String alphabet) {
        this.alphabet = alphabet;
    }

    public BaseEncoder upper() {
        return new BaseEncoder(alphabet.toUpperCase(Locale.ROOT));
    }

    public String encode(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(alphabet.charAt((b >> 4) & 0xf)).append(alphabet.charAt(b & 0xf));
        }
        return out.toString();
    }
}
