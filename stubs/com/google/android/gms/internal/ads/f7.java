// Stand-in for the ad SDK's client event message: A() sets its pool event.
package com.google.android.gms.internal.ads;

public final class f7 extends wB.Message {
    public Z6 poolEvent;

    public static wB z() {
        return new wB(new f7());
    }

    public static void A(f7 message, Z6 poolEvent) {
        message.poolEvent = poolEvent;
    }
}
