// Stand-in for the ad SDK's JavaScript engine reference: s() marks it destroyable.
package com.google.android.gms.internal.ads;

public class ta implements ka {
    public volatile boolean destroyable;

    public void s() {
        destroyable = true;
    }
}
