// Stand-in for the media library's silence-skipping audio processor: its state counters (m, o, p)
// and its two byte buffers (n, q).
package com.google.android.gms.internal.ads;

public class tF implements eg {
    public int m;
    public int o;
    public int p;
    public byte[] n;
    public byte[] q;
}
