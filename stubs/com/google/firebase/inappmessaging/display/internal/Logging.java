// Stand-in for the in-app messaging display library's logger: writes to the Android log.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class Logging {
    public static final String TAG = "FIAM.Display";

    public static void logd(String message) {
        Log.d(TAG, message);
    }
}
