// Stand-in for the media library's speed/pitch audio processor: speed c, pitch d, formats e-h,
// buffers k-m, and b the output sample rate (-1 while unset).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class Jg implements eg {
    public int b;
    public float c;
    public float d;
    public Qf e;
    public Qf f;
    public Qf g;
    public Qf h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
}
