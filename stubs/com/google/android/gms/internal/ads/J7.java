// Stand-in for the ad SDK's flag registry: the flags the code reads, and a(context), which readies
// flag reading for an app (it keeps the application context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class J7 {
    public static volatile Context context;
    /** Whether start-up may run off the calling thread. */
    public static final E7 za = new E7("init_off_calling_thread", Boolean.FALSE);

    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
