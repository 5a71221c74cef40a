// Stand-in for the ad SDK's flag registry: the flags the code reads, and a(context), which readies
// flag reading for an app (it keeps the application context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class J7 {
    public static volatile Context context;
    /** Whether start-up may run off the calling thread. */
    public static final E7 za = new E7("init_off_calling_thread", Boolean.FALSE);

    /** Whether the ad-pool collection logs its pools (MultiHandler.logPoolStats). */
    public static final E7 W5 = new E7("pool_debug_logging", Boolean.FALSE);
    /** Whether a failed native-video web view load fails its future (MultiHandler.v). */
    public static final E7 P3 = new E7("native_video_fail_on_load_error", Boolean.FALSE);

    /** Whether query-info signals are generated on the background executor (ViewWrapper.loadAd). */
    public static final E7 Aa = new E7("query_info_on_background_executor", Boolean.FALSE);

    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
