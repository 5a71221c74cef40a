// Stand-in for the consent SDK's consent-update listener: told the status after
// ConsentInformation.requestConsentInfoUpdate, or why the update failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}
