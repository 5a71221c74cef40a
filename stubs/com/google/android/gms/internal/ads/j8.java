// Stand-in for the ad SDK's client-side switches: each holds a value that p() reads.
// a: start-up on the background executor; b: start-up on the task executor.
package com.google.android.gms.internal.ads;

public final class j8 {
    public static final j8 a = new j8(Boolean.FALSE);
    public static final j8 b = new j8(Boolean.FALSE);

    /** j: query-info generation may leave the calling thread (ViewWrapper.loadAd). */
    public static final j8 j = new j8(Boolean.FALSE);

    public volatile Object value;

    public j8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
