// Stand-in for the ad SDK's ad pool: entries a (oldest first), capacity b, entry lifetime c in ms,
// statistics d; a() drops the entries older than their lifetime.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class lr {
    public final LinkedList a = new LinkedList();
    public final int b;
    public final int c;
    public final zr d = new zr();

    public lr(int b, int c) {
        this.b = b;
        this.c = c;
    }

    public void a() {
        long now = System.currentTimeMillis();
        while (!a.isEmpty() && now - ((qr) a.getFirst()).d >= c) {
            a.removeFirst();
            d.b.v = true;
            d.b.w++;
        }
    }
}
