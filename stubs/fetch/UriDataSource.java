// Stand-in for the image library's local Uri fetcher: opens the Uri through the content resolver,
// as an InputStream (kind 0) or a read-only ParcelFileDescriptor (other kinds).
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class UriDataSource implements DataSource {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    public Closeable data;

    public UriDataSource(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        Closeable opened = kind == 0 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
        if (opened == null) {
            throw new FileNotFoundException("Failed to open Uri: " + uri);
        }
        data = opened;
        return opened;
    }

    @Override
    public void close() throws IOException {
        Closeable current = data;
        data = null;
        if (current != null) {
            current.close();
        }
    }
}
