/*
 * Receives interstitial ad load results for one of five activity types, chosen by kind: 0 is
 * ListActivity, 1 OwnCreation, 2 RandomStatus, 3 SearchListActivity and any other value
 * StatusActivity. A loaded ad is stored in that activity's interstitialAd and given a full-screen
 * content callback. A failed load is logged and the field is cleared. owner must be an instance of
 * the class its kind names.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import androidx.appcompat.app.AppCompatActivity;
import com.google.ads.mediation.InterstitialContentCallback;

import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.RandomStatus;
import labs.onyx.marathistatuscollection.SearchListActivity;
import labs.onyx.marathistatuscollection.StatusActivity;

public final class ScreenInterstitialAdCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final AppCompatActivity owner;

    /**
     * kind and owner are fixed here; onAdLoaded and onAdFailedToLoad both switch on the same kind
     * to pick the owner's class.
     */
    public ScreenInterstitialAdCallback(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The loaded ad is stored in the owner's interstitialAd, which the click handlers read before
        // deciding whether to show an ad. A wrong kind fails with a ClassCastException.
        switch (kind) {
            // ListActivity: the ad is saved, the load is logged under the AdInterstitial tag, and
            // a content callback built with this and 1 is set on the saved ad.
            case 0 -> {
                ((ListActivity) owner).interstitialAd = (InterstitialAd) ad;
                Log.i("AdInterstitial", "onAdLoaded");

                ((ListActivity) owner).interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 1));

            }
            // The same steps for OwnCreation, with 4 as the content callback's second argument.
            case 1 -> {
                ((OwnCreation) owner).interstitialAd = (InterstitialAd) ad;
                Log.i("AdInterstitial", "onAdLoaded");
                ((OwnCreation) owner).interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 4));

            }
            // The same steps for RandomStatus, with 5 as the second argument.
            case 2 -> {
                ((RandomStatus) owner).interstitialAd = (InterstitialAd) ad;
                Log.i("AdInterstitial", "onAdLoaded");
                ((RandomStatus) owner).interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 5));

            }
            // The same steps for SearchListActivity, with 6 as the second argument.
            case 3 -> {
                ((SearchListActivity) owner).interstitialAd = (InterstitialAd) ad;
                Log.i("AdInterstitial", "onAdLoaded");
                ((SearchListActivity) owner).interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 6));

            }
            // Any other kind is treated as StatusActivity, with 7 as the second argument.
            default -> {
                ((StatusActivity) owner).interstitialAd = (InterstitialAd) ad;
                Log.i("AdInterstitial", "onAdLoaded");
                ((StatusActivity) owner).interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, 7));

            }
        }
    }

    @Override

    public final void onAdFailedToLoad(LoadAdError error) {
        // On failure interstitialAd is cleared. Later clicks then see no ad, start a new load and run
        // the action directly.
        switch (kind) {
            case 0 -> {
                // Each failure branch logs the error at debug level under the AdInterstitial tag
                // before clearing the field.
                Log.d("AdInterstitial", error.toString());
                ((ListActivity) owner).interstitialAd = null;

            }
            case 1 -> {
                Log.d("AdInterstitial", error.toString());
                ((OwnCreation) owner).interstitialAd = null;

            }
            case 2 -> {
                Log.d("AdInterstitial", error.toString());
                ((RandomStatus) owner).interstitialAd = null;

            }
            case 3 -> {
                Log.d("AdInterstitial", error.toString());
                ((SearchListActivity) owner).interstitialAd = null;

            }
            default -> {
                Log.d("AdInterstitial", error.toString());
                ((StatusActivity) owner).interstitialAd = null;

            }
        }

    }
}
