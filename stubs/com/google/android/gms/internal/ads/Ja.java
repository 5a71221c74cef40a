// Stand-in for the ad SDK's mediation adapter creator handed to the settings service at start-up;
// it carries no behaviour the app's code calls.
package com.google.android.gms.internal.ads;

public final class Ja {
}
