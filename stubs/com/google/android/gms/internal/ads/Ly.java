// Stand-in for the crypto library's output prefixes: a is empty (no prefix); a(id) is 0x00 and the
// big-endian key id (legacy/crunchy); b(id) is 0x01 and the key id (tink).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Ly {
    public static final YA a = new YA(new byte[0]);

    public static YA a(Integer id) {
        return prefix((byte) 0, id);
    }

    public static YA b(Integer id) {
        return prefix((byte) 1, id);
    }

    private static YA prefix(byte start, int id) {
        return new YA(ByteBuffer.allocate(5).put(start).putInt(id).array());
    }
}
