// Stand-in for the image library's stream rewinder: wraps a stream in a buffered one marked at its
// start, so readers can go back to the first byte.
package rewind;

import bitmap.BufferedImageStream;

import com.google.android.gms.internal.ads.in;

import java.io.InputStream;

public class StreamRewinder {
    /** How far a reader may go and still rewind (5 MiB). */
    public static final int MARK_LIMIT = 5 * 1024 * 1024;
    public final BufferedImageStream stream;

    public StreamRewinder(InputStream in, in arrayPool) {
        stream = new BufferedImageStream(in, arrayPool);
        stream.mark(MARK_LIMIT);
    }
}
