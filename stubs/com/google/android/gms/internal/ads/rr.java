// Stand-in for the ad SDK's ad-pool key: equal keys name one pool.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class rr {
    public final String a;

    public rr(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof rr && Objects.equals(a, ((rr) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
