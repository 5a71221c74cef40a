// Stand-in for the crypto library's secret key bytes: w holds them.
package com.google.android.gms.internal.ads;

public final class Eq {
    public final YA w;

    public Eq(YA w) {
        this.w = w;
    }
}
