// Stand-in for the ad SDK's media content type, the type of a native ad mapper's media field; no
// member of it is used.
package com.google.android.gms.internal.measurement;

public final class M1_2 {
}
