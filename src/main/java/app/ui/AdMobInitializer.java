/*
 * Once ad initialization completes, gives the adMobView frame a minimum height equal to the pixel
 * height of the adaptive AdSize computed from the activity and that frame. The slot therefore
 * keeps that space before a banner fills it.
 */
package app.ui;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.R;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitializer implements OnInitializationCompleteListener {
    public final MainActivity activity;
    
    public AdMobInitializer(final MainActivity activity) {
        this.activity = activity;
    }
    
    public final void onInitializationComplete() {
        try {
            Log.d("LogAds", "AdMob Initialization Complete");
            final FrameLayout layout = this.activity.findViewById(R.id.adMobView);
            layout.setMinimumHeight(AdSize.adaptive(this.activity, layout).getHeightInPixels(this.activity));
        }
        catch (Exception ex) {
            // A missing frame or a sizing error is recorded here, and the frame height is left
            // unchanged.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
}
