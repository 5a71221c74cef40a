// Stand-in for the ad SDK's ad request builder (also called I0.l_2 in the published build): holds
// the network extras (e.g. "npa"="1" for non-personalised ads) that the request will carry.
package adbuilder;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final int kind;
    public Bundle networkExtras;

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }

    public AdRequestBuilder addNetworkExtras(Bundle extras) {
        this.networkExtras = extras;
        return this;
    }
}
