// Stand-in for the in-app messaging library's logger: info writes to the log.
package messaging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String message) {
        Log.i("FIAM.Display", message);
    }
}
