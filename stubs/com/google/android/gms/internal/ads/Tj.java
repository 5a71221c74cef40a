// Stand-in for an ad SDK source that MultiHandler kind 19 keeps; e is what its Ro shares.
package com.google.android.gms.internal.ads;

public class Tj {
    public final Object e;

    public Tj(Object e) {
        this.e = e;
    }
}
