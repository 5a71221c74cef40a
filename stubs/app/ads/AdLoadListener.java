// Stand-in for the ad SDK's interstitial load callback (also Y1.b_2 and app.ads.LoadCallback in
// the published build): FullScreenAd.load answers through one of these two methods.
package app.ads;

import app.aderrors.AdLoadError;

public abstract class AdLoadListener {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
