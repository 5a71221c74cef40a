// Stand-in for the ad SDK's native-video loader: a is the ad state it loads for.
package com.google.android.gms.internal.ads;

public class zk {
    public final Yq a;

    public zk(Yq a) {
        this.a = a;
    }
}
