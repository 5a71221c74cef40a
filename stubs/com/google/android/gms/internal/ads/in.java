// Stand-in for the image library's byte-array pool (its shrunk name lands in this package): hands
// out arrays of at least the asked size and keeps returned ones for reuse.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class in {
    private final ArrayList<byte[]> free = new ArrayList<>();

    /** An array of at least size bytes, reused when one was returned. */
    public synchronized byte[] a(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    /** Returns an array for reuse. */
    public synchronized void b(byte[] array) {
        free.add(array);
    }
}
