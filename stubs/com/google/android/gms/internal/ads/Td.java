// Stand-in for the ad SDK's lazily started connection callback: S() starts it.
package com.google.android.gms.internal.ads;

public interface Td {
    void S();
}
