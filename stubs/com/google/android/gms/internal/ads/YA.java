// Stand-in for the crypto library's immutable bytes: a copy of the given array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class YA {
    public final byte[] a;

    public YA(byte[] bytes) {
        a = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof YA && Arrays.equals(a, ((YA) o).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
