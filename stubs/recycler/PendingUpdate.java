// Stand-in for the support library's adapter update operation: command (1 add, 2 remove, 4 update,
// 8 move), start position and item count.
package recycler;

public class PendingUpdate {
    public final int command;
    public final int start;
    public final int count;

    public PendingUpdate(int command, int start, int count) {
        this.command = command;
        this.start = start;
        this.count = count;
    }
}
