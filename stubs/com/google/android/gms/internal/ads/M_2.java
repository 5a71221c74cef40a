// Stand-in for the media library's extractor output: s(id, type) gives the track output for a track.
package com.google.android.gms.internal.ads;

public interface M_2 {
    g0_2 s(int id, int type);
}
