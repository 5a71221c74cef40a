// Stand-in for the RPC library's ASCII header key: the name, lower-cased and checked against the
// allowed characters, and the marshaller for its values.
package app.rpc;

import java.util.Locale;

public final class HeaderKey extends KeyBase {
    public final String name;
    public final HeaderMarshaller marshaller;

    public HeaderKey(String name, HeaderMarshaller marshaller) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.isEmpty()) {
            throw new IllegalArgumentException("token must have at least 1 tchar");
        }
        for (int i = 0; i < lower.length(); i++) {
            if (!ALLOWED_CHARS.get(lower.charAt(i))) {
                throw new IllegalArgumentException("Invalid character '" + lower.charAt(i) + "' in key name '" + lower + "'");
            }
        }
        // A name ending in -bin passes here; the RPC library rejects it.
        this.name = lower;
        this.marshaller = marshaller;
    }
}
