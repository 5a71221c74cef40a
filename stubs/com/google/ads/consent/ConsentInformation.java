// Stand-in for the consent SDK's ConsentInformation: offline. The status starts UNKNOWN and keeps
// what setConsentStatus sets, in its own preferences; the location always counts as in the EEA or
// unknown; an update request answers on the main looper with the kept status.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static final String PREFS = "consent_information";
    public final Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /** All state lives in the preferences, so every instance of one app sees the same status. */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context.getApplicationContext());
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(getConsentStatus()));
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs().getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status, String source) {
        prefs().edit().putString("status", status.name()).putString("source", source).apply();
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        // Fixed true here; the SDK answers from the last consent info update.
        return true;
    }
}
