// Stand-in for the ad SDK's ad-pool configuration: x its name, y how many pools at most, z entries
// per pool, A an entry's lifetime in seconds, E the eviction policy (1 oldest created, 2 least
// recently accessed, 3 fewest accesses).
package com.google.android.gms.internal.ads;

public class pr {
    public final String x;
    public final int y;
    public final int z;
    public final int A;
    public final int E;

    public pr(String x, int y, int z, int A, int E) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.E = E;
    }
}
