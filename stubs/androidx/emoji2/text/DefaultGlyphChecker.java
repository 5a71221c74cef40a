// Stand-in for the emoji library's glyph checker, androidx.emoji2.text.DefaultGlyphChecker: the
// paint it measures with and a per-thread text builder.
package androidx.emoji2.text;

import android.text.TextPaint;

public class DefaultGlyphChecker {
    public static final ThreadLocal stringBuilder = new ThreadLocal();
    public final TextPaint textPaint;

    public DefaultGlyphChecker() {
        textPaint = new TextPaint();
        textPaint.setTextSize(10);
    }
}
