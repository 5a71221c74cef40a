// Stand-in for the support library's drawer arrow drawable: three bars (the menu icon) whose ends
// close in towards an arrow as progress goes from 0 to 1.
package androidx.appcompat.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws three horizontal bars, shortening the top and bottom ones as progress grows. Unlike the
 * support library's drawable, which rotates the bars into an arrow, this stub never draws an
 * arrow.
 */
public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public DrawerArrowDrawable() {
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(4f);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float inset = b.width() / 4f;
        float shrink = progress * b.width() / 4f;
        for (int i = 1; i <= 3; i++) {
            float y = b.top + b.height() * i / 4f;
            float cut = i == 2 ? 0 : shrink;
            canvas.drawLine(b.left + inset, y, b.right - inset - cut, y, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
