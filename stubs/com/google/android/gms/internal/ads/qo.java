// Stand-in for the media library's timestamp adjuster: a the first sample time, b the offset,
// c the last adjusted time (-9223372036854775807 while unset), all in us; d() gives the first
// sample time.
package com.google.android.gms.internal.ads;

public class qo {
    public long a;
    public long b;
    public long c = -9223372036854775807L;

    public qo(long a, long b) {
        this.a = a;
        this.b = b;
    }

    public synchronized long d() {
        return a;
    }
}
