// Stand-in for the emoji library's emoji span: marks the characters of one emoji in a text.
package androidx.emoji2.text;

public class t_2 {
    public final s_2 emoji;

    public t_2(s_2 emoji) {
        this.emoji = emoji;
    }
}
