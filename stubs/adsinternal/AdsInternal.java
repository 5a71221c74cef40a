// Stand-in for the ad SDK's internal singletons: the one instance and its wall clock.
package adsinternal;

import java.time.Clock;

public final class AdsInternal {
    public static final AdsInternal instance = new AdsInternal();
    public final Clock clock = Clock.systemUTC();
}
