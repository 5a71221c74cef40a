// Stand-in for the ad SDK's query-info generator: offline. j(callback) builds the query from the
// ad format and the request's parameters (a JSON object) and gives it to the callback's onSuccess;
// a request it cannot encode goes to onFailure.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import callback.LoadCallback;

public final class Yb {
    public final Context context;
    public final int format;
    public final Bundle parcel;

    public Yb(Context context, int format, Bundle parcel) {
        this.context = context;
        this.format = format;
        this.parcel = parcel;
    }

    public void j(LoadCallback callback) {
        JSONObject query = new JSONObject();
        try {
            query.put("format", format);
            if (context != null) {
                query.put("app", context.getPackageName());
            }
            JSONObject params = new JSONObject();
            if (parcel != null) {
                for (String key : parcel.keySet()) {
                    params.put(key, JSONObject.wrap(parcel.get(key)));
                }
            }
            query.put("params", params);
        } catch (JSONException e) {
            callback.onFailure(e.getMessage());
            return;
        }
        callback.onSuccess(query.toString());
    }
}
