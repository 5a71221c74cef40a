// Stand-in for the media library's track output: e(format) sets the format, f(size, data) takes
// sample bytes, c(...) ends a sample.
package com.google.android.gms.internal.ads;

public interface g0_2 {
    void e(P_2 format);

    void f(int size, Wm data);

    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
