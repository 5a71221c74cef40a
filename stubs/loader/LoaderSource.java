// Stand-in for the image library's model cache: a least-recently-used map holding at most size
// entries.
package loader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoaderSource {
    public final int size;
    public final LinkedHashMap<Object, Object> cache;

    public LoaderSource(int size) {
        this.size = size;
        this.cache = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > LoaderSource.this.size;
            }
        };
    }

    public synchronized Object get(Object model) {
        return cache.get(model);
    }

    public synchronized void put(Object model, Object value) {
        cache.put(model, value);
    }
}
