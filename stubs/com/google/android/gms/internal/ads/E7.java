// Stand-in for the ad SDK's flag definition: a key and the value read while no value is set.
package com.google.android.gms.internal.ads;

public final class E7 {
    public final String key;
    public final Object defaultValue;

    public E7(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
