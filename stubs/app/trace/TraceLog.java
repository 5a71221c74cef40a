// Stand-in for the in-app messaging library's trace logger: writes to the Android log.
package app.trace;

import android.util.Log;

public final class TraceLog {
    public static final String TAG = "FIAM.Headless";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
