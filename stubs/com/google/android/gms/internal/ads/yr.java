// Stand-in for the ad SDK's per-pool flags: v entries expired, w how many.
package com.google.android.gms.internal.ads;

public class yr implements Cloneable {
    public boolean v;
    public int w;

    @Override
    public yr clone() {
        try {
            return (yr) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
