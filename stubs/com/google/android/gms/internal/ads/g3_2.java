// Stand-in for the media library's section payload reader: b(...) sets it up on a track, c(data) reads one section.
package com.google.android.gms.internal.ads;

import track.TrackIds;

public interface g3_2 {
    void b(qo adjuster, M_2 output, TrackIds trackIds);

    void c(Wm data);
}
