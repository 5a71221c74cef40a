// Stand-in for the ad SDK's mediation interstitial listener: passes an adapter's events to the
// SDK-side listener w. p(error) reports a failed load (on the main thread, like the others).
package com.google.android.gms.internal.ads;

import X1.h;

import q2.z_2;

public class gr implements Z1.j_2 {
    public final Qa w;

    public gr(Qa w) {
        this.w = w;
    }

    public void p(app.aderrors.AdLoadError error) {
        z_2.d("#008 Must be called on the main UI thread.");
        h.d("Adapter called onAdFailedToLoad with error. " + error);
        w.d(error);
    }
}
