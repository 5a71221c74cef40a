// Stand-in for the ad SDK's client log: d = debug, k = warning with its cause.
package X1;

import android.util.Log;

public final class h {
    private h() {
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
