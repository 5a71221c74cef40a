// Stand-in for the support library's paint helper: whether the paint's font can draw a string.
package paint;

import android.text.TextPaint;

public final class GlyphChecker {
    public static boolean hasGlyph(TextPaint paint, String text) {
        // This calls Paint.hasGlyph on every level, whereas PaintCompat measures glyphs itself
        // below API 23.
        return paint.hasGlyph(text);
    }
}
