// Stand-in for the ad SDK's mediation adapter listener on the SDK side: o = loaded, c = closed,
// p = opened, d = failed to load.
package com.google.android.gms.internal.ads;

public interface Qa {
    void o();

    void c();

    void p();

    void d(com.google.android.gms.ads.LoadAdError error);
}
