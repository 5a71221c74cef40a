// Stand-in for the ad SDK's engine load listener: b(report) gets a load report.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Rr {
    void b(Map<String, String> report);
}
