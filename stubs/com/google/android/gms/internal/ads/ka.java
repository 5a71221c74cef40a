// Stand-in for the ad SDK's loaded JavaScript engine.
package com.google.android.gms.internal.ads;

public interface ka {
}
