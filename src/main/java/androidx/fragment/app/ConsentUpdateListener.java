package androidx.fragment.app;

import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

import app.ui.ConsentFormCallback;
import app.ui.ConsentStatusSwitchMap;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.R;

/**
 * Holds owner for its kind. Kind 14: owner is MainActivity and this is its consent-update listener: a
 * known choice sets up ads; UNKNOWN where the EEA rules may apply loads the consent form into
 * mainActivity.consentForm (its callback shows it and sets up ads after the choice); a failed
 * update sets up ads. Other kinds keep the FirebaseApp in owner (SwitchProvider kind 4).
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final Object owner;
    public final int kind;

    public ConsentUpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        MainActivity mainActivity = (MainActivity) owner;
        // owner must be a MainActivity, so only kind 14 may be registered as the consent listener;
        // any other owner throws ClassCastException here.
        switch (ConsentStatusSwitchMap.SWITCH_MAP[consentStatus.ordinal()]) {
            // Cases 1 and 2 set up ads at once, with no form.
            case 1, 2 -> mainActivity.setupAds();
            case 3 -> {
                // When the request is outside the EEA and the location is known, no form is needed
                // and ads are set up at once.
                if (!ConsentInformation.getInstance(mainActivity).isRequestLocationInEeaOrUnknown()) {
                    mainActivity.setupAds();
                    return;
                }
                try {
                    mainActivity.consentForm = new ConsentForm.Builder(mainActivity,
                            new URL(mainActivity.getString(R.string.privacy_policy_url)))
                            .withListener(new ConsentFormCallback(mainActivity)).build();
                    // Ads are not set up here; the form's callback sets them up after the user
                    // chooses.
                    mainActivity.consentForm.load();
                } catch (MalformedURLException e) {
                    Log.e("ConsentForm", "Bad privacy policy address", e);
                    // A bad privacy-policy address falls back to ads without a form.
                    mainActivity.setupAds();
                }
            }
            default -> {
            }
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed update still sets up ads, rather than leaving the screen without them.
        Log.d("ConsentForm", "Consent update failed: " + reason);
        ((MainActivity) owner).setupAds();
    }
}
