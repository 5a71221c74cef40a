// Stand-in for the ad SDK's success callback: l(result) gets the loaded value.
package com.google.android.gms.internal.ads;

public interface Br {
    void l(Object result);
}
