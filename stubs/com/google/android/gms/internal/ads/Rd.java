// Stand-in for an ad SDK class MultiHandler imports but does not use.
package com.google.android.gms.internal.ads;

public final class Rd {
}
