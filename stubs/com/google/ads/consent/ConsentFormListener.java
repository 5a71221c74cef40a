// Stand-in for the consent SDK's consent-form listener, under the short names the app overrides:
// a = form closed with the chosen status, b = form error, c = form loaded, d = form opened.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a(ConsentStatus consentStatus) {
    }

    public void b(String reason) {
    }

    public void c() {
    }

    public void d() {
    }
}
