// Stand-in for the in-app messaging library's logger: writes to the Android log.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    public static final String TAG = "FIAM.Headless";

    public static void logi(String message) {
        Log.i(TAG, message);
    }

    public static void logw(String message) {
        Log.w(TAG, message);
    }
}
