// Stand-in for the emoji library's metadata repository: the root of the emoji trie.
package emojidata;

import androidx.emoji2.text.p_2;

public class EmojiMetadataRepo {
    public final p_2 rootNode;

    public EmojiMetadataRepo(p_2 rootNode) {
        this.rootNode = rootNode;
    }
}
