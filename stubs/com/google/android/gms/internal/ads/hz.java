// Stand-in for the crypto library's AES-CMAC parameters: key size a in bytes and variant c; a()
// says whether keys need an id (every variant but no prefix).
package com.google.android.gms.internal.ads;

public final class hz {
    public final int a;
    public final Bx c;

    public hz(int a, Bx c) {
        this.a = a;
        this.c = c;
    }

    public boolean a() {
        return c != Bx.F;
    }
}
