// Stand-in for the crypto library's AES-CMAC key variants: C tink, D crunchy, E legacy, F no prefix.
package com.google.android.gms.internal.ads;

public enum Bx {
    C("TINK"), D("CRUNCHY"), E("LEGACY"), F("NO_PREFIX");

    private final String name;

    Bx(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
