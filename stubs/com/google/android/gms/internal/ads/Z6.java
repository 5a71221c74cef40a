// Stand-in for the ad SDK's pool event message: z() marks it as an entry-added event, B() sets its
// statistics.
package com.google.android.gms.internal.ads;

public final class Z6 extends wB.Message {
    public boolean entryAdded;
    public e7 stats;

    public static wB C() {
        return new wB(new Z6());
    }

    public static void z(Z6 message) {
        message.entryAdded = true;
    }

    public static void B(Z6 message, e7 stats) {
        message.stats = stats;
    }
}
