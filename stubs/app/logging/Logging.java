// Stand-in for the in-app messaging library's logger: writes to the Android log.
package app.logging;

import android.util.Log;

public final class Logging {
    public static final String TAG = "FIAM.Headless";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
