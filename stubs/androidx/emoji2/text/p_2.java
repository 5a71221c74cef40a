// Stand-in for the emoji library's trie node: children by code point (a, null for a leaf) and the
// emoji that ends here (b, or null).
package androidx.emoji2.text;

import android.util.SparseArray;

public class p_2 {
    public SparseArray a;
    public TypefaceEmojiRasterizer b;
}
