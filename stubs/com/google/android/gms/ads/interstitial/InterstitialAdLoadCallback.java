// Stand-in for the ad SDK's interstitial load callback: InterstitialAd.load answers through one of
// these two methods.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /**
     * The SDK's class passes an InterstitialAd here; this stub accepts any object.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
