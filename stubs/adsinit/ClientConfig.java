// Stand-in for the ad SDK's client configuration: a flag map; get(flag) reads the value set for
// the flag, or the flag's default while none is set.
package adsinit;

import com.google.android.gms.internal.ads.E7;

import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public final ConcurrentHashMap<E7, Object> values = new ConcurrentHashMap<>();

        public Object get(E7 flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
