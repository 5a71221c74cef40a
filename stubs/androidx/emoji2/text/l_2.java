// Stand-in for the emoji library's match consumer: b(...) is told each match and says whether to go
// on; a() gives the consumer's result.
package androidx.emoji2.text;

public interface l_2 {
    boolean b(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer emoji);

    Object a();
}
