// Stand-in for the ad SDK's client switches: d says whether engine loads are reported to the listener.
package com.google.android.gms.internal.ads;

public final class g8 {
    public static final j8 d = new j8(Boolean.FALSE);
}
