// Stand-in for an ad SDK configuration that MultiHandler kind 19 hands to its Mo.
package com.google.android.gms.internal.ads;

public class wl {
}
