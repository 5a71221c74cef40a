// Stand-in for the ad SDK's message handler that an engine registers under a name.
package com.google.android.gms.internal.ads;

public interface Ec {
}
