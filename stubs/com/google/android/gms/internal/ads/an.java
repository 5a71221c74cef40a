// Stand-in for the ad SDK's offline store: w is the executor its database tasks run on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class an {
    public final Executor w;

    public an(Executor w) {
        this.w = w;
    }
}
