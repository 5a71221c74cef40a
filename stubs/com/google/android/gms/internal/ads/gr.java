// Stand-in for the ad SDK's mediation interstitial listener: passes an adapter's events to the
// SDK-side listener w. p(error) reports a failed load (on the main thread, like the others).
package com.google.android.gms.internal.ads;

import adutil.AdLog;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.LoadAdError;

public class gr implements MediationInterstitialListener {
    public final Qa w;

    public gr(Qa w) {
        this.w = w;
    }

    public void p(LoadAdError error) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdFailedToLoad with error. " + error);
        w.d(error);
    }
}
