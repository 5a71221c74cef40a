// Stand-in for the image library's data fetcher: open gives the data, close releases it.
package fetch;

import java.io.IOException;

public interface DataSource {
    Object open() throws IOException;

    void close() throws IOException;
}
