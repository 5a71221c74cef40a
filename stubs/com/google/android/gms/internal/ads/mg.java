// Stand-in for the ad SDK's result relay: e is the executor results are delivered on, a the future
// they complete.
package com.google.android.gms.internal.ads;

import concurrent.PendingResult;

public class mg {
    public final Qd e;
    public final PendingResult a = new PendingResult();

    public mg(Qd e) {
        this.e = e;
    }
}
