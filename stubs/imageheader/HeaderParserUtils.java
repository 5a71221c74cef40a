// Stand-in for the image library's header helpers: asks each parser in turn, rewinding the stream
// between them, and keeps the first answer it gets.
package imageheader;

import bitmap.BufferedImageStream;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.in;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import rewind.StreamRewinder;

public final class HeaderParserUtils {
    public static ImageHeaderParser$ImageType getType(in arrayPool, InputStream stream, List parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!stream.markSupported()) {
            stream = new BufferedImageStream(stream, arrayPool);
        }
        stream.mark(StreamRewinder.MARK_LIMIT);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser$ImageType type = ((HeaderParser) parser).getType(stream);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static int getOrientation(in arrayPool, InputStream stream, List parsers) throws IOException {
        if (stream == null) {
            return -1;
        }
        if (!stream.markSupported()) {
            stream = new BufferedImageStream(stream, arrayPool);
        }
        stream.mark(StreamRewinder.MARK_LIMIT);
        for (Object parser : parsers) {
            try {
                int orientation = ((HeaderParser) parser).getOrientation(stream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                stream.reset();
            }
        }
        return -1;
    }
}
