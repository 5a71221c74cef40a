// Stand-in for the ad SDK's interstitial ad (also Y1.a_2 and adhelpers.ConsentFormHelper in the
// published build): offline. load() answers on the main looper with a new ad object; show() (on
// the main looper) tells the content callback the ad showed and then that it was dismissed; an
// ad shown a second time reports that it failed to show.
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import M1.r_2;

import ads.AdRequest;

public final class FullScreenAd {
    public final String adUnitId;
    public final AdRequest request;
    public r_2 contentCallback;
    public boolean shown;

    public FullScreenAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd(adUnitId, request)));
    }

    public void setContentCallback(r_2 callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            r_2 callback = contentCallback;
            if (shown) {
                if (callback != null) callback.c();
                return;
            }
            shown = true;
            if (callback != null) {
                callback.e();
                callback.a();
            }
        });
    }
}
