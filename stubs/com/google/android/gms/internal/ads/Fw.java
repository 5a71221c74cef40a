// Stand-in for the ad SDK's future callback: p(result) on success, z(error) on failure.
package com.google.android.gms.internal.ads;

public interface Fw {
    void p(Object result);

    void z(Throwable error);
}
