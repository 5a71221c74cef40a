// Stand-in for the image library's bitmap resource: holds a bitmap and the pool it belongs to.
package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapStore;

import resource.ResourceHolder;

public class BitmapHolder implements ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapStore store;

    public BitmapHolder(Bitmap bitmap, BitmapStore store) {
        this.bitmap = bitmap;
        this.store = store;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
