// Stand-in for the crypto library's AES-GCM key variants: A tink, B crunchy, C no prefix.
package com.google.android.gms.internal.ads;

public enum cx {
    A("TINK"), B("CRUNCHY"), C("NO_PREFIX");

    private final String name;

    cx(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
