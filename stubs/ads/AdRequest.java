// Stand-in for the ad SDK's AdRequest (also called M1.e in the published build): an offline
// request that keeps the network extras its builder held.
package ads;

import adbuilder.AdRequestBuilder;

import android.os.Bundle;

public final class AdRequest {
    public final Bundle networkExtras;

    public AdRequest(AdRequestBuilder builder) {
        this.networkExtras = builder.networkExtras != null ? new Bundle(builder.networkExtras) : new Bundle();
    }
}
