// Stand-in for the media library's format, built from a u_2: sample MIME type and subsample offset r.
package com.google.android.gms.internal.ads;

public final class P_2 {
    public final String sampleMimeType;
    public final long r;

    public P_2(u_2 builder) {
        sampleMimeType = builder.sampleMimeType;
        r = builder.q;
    }
}
