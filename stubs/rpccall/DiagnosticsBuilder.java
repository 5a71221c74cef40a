// Stand-in for the RPC library's insight builder: collects key=value notes and prints them.
package rpccall;

import java.util.ArrayList;

public final class DiagnosticsBuilder {
    public final ArrayList<String> entries;

    public DiagnosticsBuilder(int capacity) {
        entries = new ArrayList<>(capacity);
    }

    public DiagnosticsBuilder add(String key, Object value) {
        entries.add(key + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
