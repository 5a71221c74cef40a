// Stand-in for the ad SDK's AdRequest: an offline request that keeps the network extras its builder
// held.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle networkExtras;

    public AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras != null ? new Bundle(builder.networkExtras) : new Bundle();
    }

    /** Holds the network extras (e.g. "npa"="1" for non-personalised ads) that the request will carry. */
    public static final class Builder {
        public Bundle networkExtras;

        public Builder addNetworkExtras(Bundle extras) {
            this.networkExtras = extras;
            return this;
        }
    }
}
