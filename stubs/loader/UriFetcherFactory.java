// Stand-in for the image library's local Uri fetcher factory: the data source for a Uri.
package loader;

import android.net.Uri;

import fetch.DataSource;

public interface UriFetcherFactory {
    DataSource createDataSource(Uri uri);
}
