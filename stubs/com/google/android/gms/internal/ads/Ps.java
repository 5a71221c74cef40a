// Stand-in for the media library's assertions: I(value) fails on null.
package com.google.android.gms.internal.ads;

public final class Ps {
    public static Object I(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
