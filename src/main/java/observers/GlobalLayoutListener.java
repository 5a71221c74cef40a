/*
 * Delays a screen's banner ad load until its ad container has been laid out, so the size can be
 * taken from the container. onGlobalLayout casts the held activity according to kind to reach that
 * screen's container and AdView. Where the screen has an adLoaded flag, it checks and sets that
 * flag. The listener then unregisters itself and only after that builds and loads the request.
 */
package observers;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.R;
import labs.onyx.marathistatuscollection.RandomStatus;

/**
 * Loads a screen's banner once, on its ad container's first layout, with the adaptive size of the
 * container and a request that follows the consent status. Kind: 1 ListActivity, 2 MainActivity,
 * 3 OwnCreation, 4 RandomStatus.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must be an instance of the screen class that matches kind, because onGlobalLayout casts it
     * without checking. A mismatch fails with ClassCastException.
     */
    public final Activity activity;
    public final int kind;

    public GlobalLayoutListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        FrameLayout container;
        AdView adView;
        switch (kind) {
            case 1 -> {
                ListActivity screen = (ListActivity) activity;
                // Layout passes can repeat. The flag is set before any work is done, so a second
                // call returns at once and the ad loads only once per screen.
                if (screen.adLoaded) return;
                screen.adLoaded = true;
                container = screen.adContainer;
                adView = screen.adView;
            }
            case 2 -> {
                // Unlike the other kinds, this branch neither checks nor sets an adLoaded flag.
                MainActivity screen = (MainActivity) activity;
                container = screen.adContainer;
                adView = screen.adView;
            }
            case 3 -> {
                OwnCreation screen = (OwnCreation) activity;
                if (screen.adLoaded) return;
                screen.adLoaded = true;
                container = screen.adContainer;
                adView = screen.adView;
            }
            // Any kind other than 1, 2 or 3 lands here and is treated as RandomStatus.
            default -> {
                RandomStatus screen = (RandomStatus) activity;
                if (screen.adLoaded) return;
                screen.adLoaded = true;
                container = screen.adContainer;
                adView = screen.adView;
            }
        }
        // Unregistering before the load means later layout passes on this tree no longer call the
        // listener.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AdRequest.Builder builder = new AdRequest.Builder();
        // With NON_PERSONALIZED consent, the request carries the network extra npa=1, which is how
        // Google Mobile Ads is asked for non-personalized ads. Any other status sends a plain
        // request.
        if (ConsentInformation.getInstance(activity.getApplicationContext()).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtras(extras);
        }
        // The ad unit id and size are both set before loadAd, as AdView requires before its first
        // load.
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.adaptive(activity, container));
        adView.loadAd(new AdRequest(builder));
    }
}
