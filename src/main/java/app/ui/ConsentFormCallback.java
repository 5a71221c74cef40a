/*
 * Reacts to consent form events for the main activity. When the form loads, it shows the
 * activity's consentForm. When the form closes, it stores the chosen consent status and starts ads
 * through setupAds. Errors and the opened event are only logged.
 */
package app.ui;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import labs.onyx.marathistatuscollection.MainActivity;

public final class ConsentFormCallback extends ConsentFormListener {
    public final MainActivity activity;
    
    public ConsentFormCallback(final MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConsentFormClosed(final ConsentStatus newConsentStatus) {
        Log.d("ConsentForm", "Requesting Consent: onConsentFormClosed");
        // Branches on the enum ordinal, so the result depends on ConsentStatus declaration order.
        // Ordinal 2 stores PERSONALIZED, ordinal 1 stores NON_PERSONALIZED and ordinal 0 stores
        // nothing. These three all call setupAds; any other ordinal skips it.
        switch (newConsentStatus.ordinal()) {
            case 2: {
                ConsentInformation.getInstance(this.activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                this.activity.setupAds();
                break;
            }
            case 1: {
                ConsentInformation.getInstance(this.activity.getApplicationContext()).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "programmatic");
                this.activity.setupAds();
                break;
            }
            case 0: {
                this.activity.setupAds();
                break;
            }
        }
    }
    
    @Override
    public final void onConsentFormError(final String str) {
        // An error only logs, so setupAds is not called on this path.
        Log.d("ConsentForm", "Requesting Consent: onConsentFormError. Error - " + str);
    }
    
    @Override
    public final void onConsentFormLoaded() {
        Log.d("ConsentForm", "Requesting Consent: onConsentFormLoaded");
        final MainActivity activity = this.activity;
        // Both checks read the same field, so a null form is logged twice and nothing is shown.
        if (activity.consentForm == null) {
            Log.d("ConsentForm", "Consent form is null");
        }
        if (activity.consentForm != null) {
            Log.d("ConsentForm", "Showing consent form");
            activity.consentForm.show();
        }
        else {
            Log.d("ConsentForm", "Not Showing consent form");
        }
    }
    
    @Override
    public final void onConsentFormOpened() {
        Log.d("ConsentForm", "Requesting Consent: onConsentFormOpened");
    }
}
