// Stand-in for the ad SDK's mediation adapter base: holds the interstitial its load callback
// (AdapterInterstitialLoadCallback) hands it.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public app.ads.FullScreenAd mInterstitialAd;
}
