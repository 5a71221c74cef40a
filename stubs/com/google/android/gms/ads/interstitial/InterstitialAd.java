// Stand-in for the ad SDK's interstitial ad: offline. load() answers on the main looper with a new
// ad object; show() (on the main looper) tells the content callback the ad showed and then that it
// was dismissed; an ad shown a second time reports that it failed to show.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public final String adUnitId;
    public final AdRequest request;
    public FullScreenContentCallback contentCallback;
    public boolean shown;

    public InterstitialAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId, request)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = contentCallback;
            if (shown) {
                if (callback != null) callback.onAdFailedToShowFullScreenContent();
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                // Dismissed at once; the SDK reports dismissal only when the user closes the ad.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
