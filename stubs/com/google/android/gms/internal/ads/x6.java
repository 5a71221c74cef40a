// Stand-in for the ad SDK's completable task: v is its future; d() completes it, c(error) fails it.
package com.google.android.gms.internal.ads;

import concurrent.PendingResult;

public class x6 {
    public final PendingResult v = new PendingResult();

    public void d() {
        v.set(null);
    }

    public void c(Throwable error) {
        v.setException(error);
    }
}
