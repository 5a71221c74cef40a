// Stand-in for the ad SDK's ad web view: w() gives its video host (or null), which U3(controller)
// hands a video controller to.
package com.google.android.gms.internal.ads;

import adsclient.VideoController;

public interface Ye {
    VideoHost w();

    interface VideoHost {
        void U3(VideoController controller);
    }
}
