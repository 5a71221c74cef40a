// Stand-in for the ad SDK's engine: u(handler, name, path) registers a handler.
package com.google.android.gms.internal.ads;

public interface Rh {
    void u(Ec handler, String name, String path);
}
