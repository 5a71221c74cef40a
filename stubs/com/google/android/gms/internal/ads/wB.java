// Stand-in for the ad SDK's message builder: w is the message being built; d() makes it a private
// copy again after a build, b() builds (hands out w).
package com.google.android.gms.internal.ads;

public final class wB {
    public Object w;
    private boolean built;

    public wB(Message w) {
        this.w = w;
    }

    public void d() {
        if (built) {
            w = ((Message) w).copy();
            built = false;
        }
    }

    public Object b() {
        built = true;
        return w;
    }

    /** A message a builder can copy. */
    public abstract static class Message implements Cloneable {
        public Message copy() {
            try {
                return (Message) clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
