// Stand-in for the image library's cache-backed loader: buildData gives the cached value for an
// equal model, caching the model itself the first time.
package loader;

public final class CachedLoader implements Loader {
    public final LoaderSource cache;
    public final int kind;

    public CachedLoader(LoaderSource cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return model != null;
    }

    @Override
    public Object buildData(Object model) {
        Object cached = cache.get(model);
        if (cached == null) {
            cache.put(model, model);
            cached = model;
        }
        return cached;
    }
}
