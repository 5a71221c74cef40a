// Stand-in for the consent SDK's consent-form listener: told when the form loaded, opened, closed
// with the chosen status, or failed.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /**
     * The SDK's version also takes whether the user prefers an ad-free app.
     */
    public void onConsentFormClosed(ConsentStatus consentStatus) {
    }

    public void onConsentFormError(String reason) {
    }

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }
}
