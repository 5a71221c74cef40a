// Stand-in for the emoji library's match consumers. Kind 6 marks an exclusion: the emoji matched
// over the whole given sequence gets bit 4 (shown in text style unless selected), then stops.
package callbacks;

import androidx.emoji2.text.EmojiProcessCallback;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

public class EmojiCallback implements EmojiProcessCallback {
    public final String sequence;
    public final int kind;

    public EmojiCallback(String sequence, int kind) {
        this.sequence = sequence;
        this.kind = kind;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer emoji) {
        if (start == 0 && end == sequence.length()) {
            emoji.cache |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
