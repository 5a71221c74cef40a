// Stand-in for the ad SDK's ad request as handed to query-info generation: its parameters (parcel).
package request;

import android.os.Bundle;

public final class AdRequestInfo {
    public final Bundle parcel;

    public AdRequestInfo(Bundle parcel) {
        this.parcel = parcel;
    }
}
