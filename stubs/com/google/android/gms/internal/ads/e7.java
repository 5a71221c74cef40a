// Stand-in for the ad SDK's pool statistics message: a pool was created, removed, and a count.
package com.google.android.gms.internal.ads;

public final class e7 extends wB.Message {
    public boolean poolCreated;
    public boolean poolRemoved;
    public int count;

    public static wB C() {
        return new wB(new e7());
    }

    public static void z(e7 message, boolean value) {
        message.poolCreated = value;
    }

    public static void A(e7 message, boolean value) {
        message.poolRemoved = value;
    }

    public static void B(e7 message, int value) {
        message.count = value;
    }
}
