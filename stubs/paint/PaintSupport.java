// Stand-in for the support library's paint support level: the platform level it runs on.
package paint;

import android.os.Build;

public final class PaintSupport {
    public static final int state = Build.VERSION.SDK_INT;
}
