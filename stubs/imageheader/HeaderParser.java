// Stand-in for the image library's header parser: reads an image's type and EXIF orientation
// (-1 when it cannot tell) from the start of a stream.
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.ads.in;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser {
    ImageHeaderParser$ImageType getType(InputStream stream) throws IOException;

    int getOrientation(InputStream stream, in arrayPool) throws IOException;
}
