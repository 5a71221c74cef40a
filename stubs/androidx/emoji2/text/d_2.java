// Stand-in for the emoji library's glyph checker: the paint it measures with and a per-thread text
// builder.
package androidx.emoji2.text;

import android.text.TextPaint;

public class d_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a;

    public d_2() {
        a = new TextPaint();
        a.setTextSize(10);
    }
}
