// Stand-in for the ad SDK's pool-collection counters: a the flags, b pools created, c pools removed,
// d lookups of a missing pool, e lookups that found no entry, f entries added.
package com.google.android.gms.internal.ads;

public class nr {
    public final mr a = new mr();
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
}
