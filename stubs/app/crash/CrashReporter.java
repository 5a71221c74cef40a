// Stand-in for the crash reporting SDK (also crash.CrashReporter and J3.c_2.a().b(e) in the
// published build): offline; logs each exception it is given.
package app.crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("CrashReporter", "Recorded exception", throwable);
    }
}
