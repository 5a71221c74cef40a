// Stand-in for the emoji library's trie node, androidx.emoji2.text.MetadataRepo.Node (kept top-level
// here; emojidata.EmojiMetadataRepo stands in for the repository): children by code point
// (children, null for a leaf) and the emoji that ends here (data, or null).
package androidx.emoji2.text;

import android.util.SparseArray;

public class Node {
    public SparseArray children;
    public TypefaceEmojiRasterizer data;
}
