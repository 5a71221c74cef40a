// Stand-in for an ad SDK object sharing a configuration holder with a source value (MultiHandler kind 19).
package com.google.android.gms.internal.ads;

public class Ro {
    public final Mo holder;
    public final Object source;

    public Ro(Mo holder, Object source) {
        this.holder = holder;
        this.source = source;
    }
}
