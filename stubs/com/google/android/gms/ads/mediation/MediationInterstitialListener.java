// Stand-in for the ad SDK's mediation interstitial listener, what an adapter reports to; the
// adapter's callbacks reach it through its implementation gr.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
