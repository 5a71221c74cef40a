// Stand-in for the ad SDK's precondition helper: d(message) throws IllegalStateException with the
// message unless it is called on the main thread.
package q2;

import android.os.Looper;

public final class z_2 {
    private z_2() {
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
