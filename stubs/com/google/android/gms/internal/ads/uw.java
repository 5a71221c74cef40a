// Stand-in for the ad SDK's signal source: a() produces the wrapped signal.
package com.google.android.gms.internal.ads;

public interface uw {
    wrapper.WrappedObject a();
}
