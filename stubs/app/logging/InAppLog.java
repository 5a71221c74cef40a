// Stand-in for the in-app messaging display library's logger: writes to the Android log.
package app.logging;

import android.util.Log;

public final class InAppLog {
    public static final String TAG = "FIAM.Display";

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
