// Stand-in for the emoji library's trie walker state: a is 1 while idle and 2 while walking, c the
// current node, d the last matched node, e the last code point seen, f the code points walked.
package androidx.emoji2.text;

public class m_2 {
    public int a = 1;
    public final Node root;
    public Node c;
    public Node d;
    public int e;
    public int f;

    public m_2(Node root) {
        this.root = root;
        this.c = root;
    }

    /** Back to idle at the root. */
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /**
     * Whether the current emoji is to be shown as emoji: it ended with the emoji-style selector
     * (U+FE0F), or it is emoji-style by default and not marked as an exclusion.
     */
    public boolean b() {
        return e == 65039 || (c.data.isDefaultEmoji() && (c.data.cache & 4) == 0);
    }
}
