// Stand-in for the media library's utilities: a the platform level, f the empty byte array.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class Po {
    public static final int a = Build.VERSION.SDK_INT;
    public static final byte[] f = new byte[0];
}
