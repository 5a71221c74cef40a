// Stand-in for the ad SDK's pool-collection flags: v a pool was created, w a pool was removed.
package com.google.android.gms.internal.ads;

public class mr implements Cloneable {
    public boolean v;
    public boolean w;

    @Override
    public mr clone() {
        try {
            return (mr) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
