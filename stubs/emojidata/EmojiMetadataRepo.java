// Stand-in for the emoji library's metadata repository: the root of the emoji trie.
package emojidata;

import androidx.emoji2.text.Node;

public class EmojiMetadataRepo {
    public final Node rootNode;

    public EmojiMetadataRepo(Node rootNode) {
        this.rootNode = rootNode;
    }
}
