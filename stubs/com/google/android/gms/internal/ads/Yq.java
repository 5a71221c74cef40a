// Stand-in for the ad SDK's native-ad state: a is its video controller (or null).
package com.google.android.gms.internal.ads;

import adsclient.VideoController;

public class Yq {
    public VideoController a;
}
