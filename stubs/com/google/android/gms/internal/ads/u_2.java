// Stand-in for the media library's format builder: c(mime) sets the sample MIME type, q the
// subsample offset (us); new u_2(format) starts from a format.
package com.google.android.gms.internal.ads;

public final class u_2 {
    public String sampleMimeType;
    public long q = Long.MAX_VALUE;

    public u_2() {
    }

    public u_2(P_2 format) {
        sampleMimeType = format.sampleMimeType;
        q = format.r;
    }

    public u_2 c(String mimeType) {
        sampleMimeType = mimeType;
        return this;
    }
}
