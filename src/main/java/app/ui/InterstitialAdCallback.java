/*
 * Receives interstitial load results and stores each ad in the main activity field chosen by slot.
 * A loaded ad gets a full-screen content callback tagged 2 for slot 0 or 3 for the exit slot. A
 * failed load sets the same field to null, which the click listeners read as no ad being ready.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.ads.mediation.InterstitialContentCallback;
import labs.onyx.marathistatuscollection.MainActivity;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    // 0 fills the interstitial ad slot, otherwise the exit ad slot
    public final int slot;
    public final MainActivity activity;

    public InterstitialAdCallback(final MainActivity mainActivity, final int slot) {
        this.slot = slot;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(final Object ad) {
        switch (this.slot) {
            case 0: {
                // The field is assigned before the callback is attached, because
                // setFullScreenContentCallback is called through that field.
                this.activity.interstitialAd = (InterstitialAd) ad;
                Log.i("AdInt", "onAdLoaded");
                this.activity.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 2));
                break;
            }
            default: {
                this.activity.exitInterstitialAd = (InterstitialAd) ad;
                Log.i("ExAd", "onAdLoaded");
                this.activity.exitInterstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 3));
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadError) {
        switch (this.slot) {
            case 0: {
                Log.d("ExAd", loadError.toString());
                // Clearing on failure drops any ad this slot held earlier, so the next due prompt
                // requests a new load instead of showing an ad.
                this.activity.interstitialAd = null;
                break;
            }
            default: {
                Log.d("ExAd", loadError.toString());
                this.activity.exitInterstitialAd = null;
                break;
            }
        }
    }
}
