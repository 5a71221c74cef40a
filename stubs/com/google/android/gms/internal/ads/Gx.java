// Stand-in for the crypto library's AES-GCM parameters: key size a in bytes and variant b; a()
// says whether keys need an id (every variant but no prefix).
package com.google.android.gms.internal.ads;

public final class Gx {
    public final int a;
    public final cx b;

    public Gx(int a, cx b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return b != cx.C;
    }
}
