// Stand-in for the RPC library's deadline: a point on the System.nanoTime() clock.
package rpc;

public final class CallDeadline {
    public final long deadlineNanos;

    public CallDeadline(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    public boolean isExpired() {
        return System.nanoTime() - deadlineNanos >= 0;
    }
}
