// Stand-in for an ad SDK holder of a configuration (MultiHandler kind 19).
package com.google.android.gms.internal.ads;

public class Mo {
    public final wl config;

    public Mo(wl config) {
        this.config = config;
    }
}
