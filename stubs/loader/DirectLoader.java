// Stand-in for the image library's local Uri loader: takes file, content and android.resource
// Uris and builds their data source through its fetcher factory.
package loader;

import android.net.Uri;

public final class DirectLoader implements Loader {
    public final UriFetcherFactory factory;

    public DirectLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public Object buildData(Object model) {
        return factory.createDataSource((Uri) model);
    }
}
