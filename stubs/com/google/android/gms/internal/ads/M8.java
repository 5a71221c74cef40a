// Stand-in for the ad SDK's native ad image type, the type of a native ad mapper's icon field;
// no member of it is used.
package com.google.android.gms.internal.ads;

public final class M8 {
}
