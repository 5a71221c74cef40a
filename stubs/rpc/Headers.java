// Stand-in for the RPC library's metadata: header names and their values.
package rpc;

import java.util.LinkedHashMap;

public final class Headers {
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();
}
