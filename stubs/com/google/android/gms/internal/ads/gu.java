// Stand-in for the ad SDK's future-transform function: apply maps an input to an output.
package com.google.android.gms.internal.ads;

public interface gu {
    Object apply(Object input);
}
