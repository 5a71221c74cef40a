// Stand-in for the image library's image reader: decodes a bitmap and reads its header.
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageSource {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void stopGrowingBuffers();

    int getImageOrientation() throws IOException;

    ImageHeaderParser$ImageType getImageType() throws IOException;
}
