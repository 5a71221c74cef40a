// Stand-in for the emoji library's trie walker state, androidx.emoji2.text.EmojiProcessor's
// ProcessorSm (kept top-level here; app.core.MultiHandler does the processor's walk): state is 1
// while idle and 2 while walking, currentNode the current node, flushNode the last matched node,
// lastCodepoint the last code point seen, currentDepth the code points walked.
package androidx.emoji2.text;

public class ProcessorSm {
    public int state = 1;
    public final Node root;
    public Node currentNode;
    public Node flushNode;
    public int lastCodepoint;
    public int currentDepth;

    public ProcessorSm(Node root) {
        this.root = root;
        this.currentNode = root;
    }

    /** Back to idle at the root. */
    public void reset() {
        state = 1;
        currentNode = root;
        currentDepth = 0;
    }

    /**
     * Whether the current emoji is to be shown as emoji: it ended with the emoji-style selector
     * (U+FE0F), or it is emoji-style by default and not marked as an exclusion.
     */
    public boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
        return lastCodepoint == 65039 || (currentNode.data.isDefaultEmoji() && (currentNode.data.cache & 4) == 0);
    }
}
