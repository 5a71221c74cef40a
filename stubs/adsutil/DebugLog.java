// Stand-in for the ad SDK's debug logger: prints a (possibly long) text to the Android log.
package adsutil;

import android.util.Log;

public final class DebugLog {
    public static void print(String text) {
        Log.d("Ads", text);
    }
}
