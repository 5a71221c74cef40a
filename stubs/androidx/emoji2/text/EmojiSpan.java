// Stand-in for the emoji library's emoji span, androidx.emoji2.text.EmojiSpan: marks the
// characters of one emoji in a text.
package androidx.emoji2.text;

/**
 * Plain class, not a ReplacementSpan.
 */
public class EmojiSpan {
    public final TypefaceEmojiRasterizer emoji;

    public EmojiSpan(TypefaceEmojiRasterizer emoji) {
        this.emoji = emoji;
    }
}
