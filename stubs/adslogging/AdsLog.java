// Stand-in for the ad SDK's logger: writes debug lines to the Android log.
package adslogging;

import android.util.Log;

public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
