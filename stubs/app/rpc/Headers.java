// Stand-in for the RPC library's metadata: an ordered multimap from header name to the
// marshalled values put under it.
package app.rpc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class Headers {
    public static final HeaderMarshaller ASCII_MARSHALLER = String::valueOf;

    public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    public void put(HeaderKey key, String value) {
        values.computeIfAbsent(key.name, k -> new ArrayList<>()).add(key.marshaller.toAscii(value));
    }
}
