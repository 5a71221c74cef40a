// Stand-in for the emoji library's match consumer, androidx.emoji2.text.EmojiProcessor's
// EmojiProcessCallback (kept top-level here): handleEmoji(...) is told each match and says whether
// to go on; getResult() gives the consumer's result.
package androidx.emoji2.text;

public interface EmojiProcessCallback {
    boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer emoji);

    Object getResult();
}
