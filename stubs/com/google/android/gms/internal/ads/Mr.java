// Stand-in for the ad SDK's engine load report: p(loaded) records the outcome, m() gives the
// recorded values.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Mr {
    private final HashMap<String, String> values = new HashMap<>();

    public synchronized void p(boolean loaded) {
        values.put("loaded", String.valueOf(loaded));
    }

    public synchronized Map<String, String> m() {
        return new HashMap<>(values);
    }
}
