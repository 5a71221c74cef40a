// Stand-in for the ad SDK's per-pool statistics: a created at, b flags, c last accessed at,
// d accesses, e valid and f stale entries retrieved (times in ms).
package com.google.android.gms.internal.ads;

public class zr {
    public final long a;
    public final yr b = new yr();
    public long c;
    public int d;
    public int e;
    public int f;

    public zr() {
        a = System.currentTimeMillis();
        c = a;
    }
}
