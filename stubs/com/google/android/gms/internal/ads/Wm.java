// Stand-in for the media library's parsable byte array: data with a read position and a limit;
// o() is how many bytes are left.
package com.google.android.gms.internal.ads;

public class Wm {
    public final byte[] data;
    public int position;
    public int limit;

    public Wm(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int o() {
        return limit - position;
    }
}
