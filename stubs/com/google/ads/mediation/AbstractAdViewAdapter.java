// Stand-in for the ad SDK's mediation adapter base: holds the interstitial its load callback
// (AdapterInterstitialLoadCallback) hands it.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
