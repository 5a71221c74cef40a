// Stand-in for the emoji library's emoji span: marks the characters of one emoji in a text.
package androidx.emoji2.text;

public class t_2 {
    public final TypefaceEmojiRasterizer emoji;

    public t_2(TypefaceEmojiRasterizer emoji) {
        this.emoji = emoji;
    }
}
