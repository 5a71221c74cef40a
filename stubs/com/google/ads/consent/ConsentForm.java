// Stand-in for the consent SDK's ConsentForm: offline. load() reports the form loaded on the main
// looper; show() shows a plain android.app.AlertDialog with a personalised and a non-personalised
// choice, reports the form opened, and reports the choice as the form closed with PERSONALIZED or
// NON_PERSONALIZED.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public final class ConsentForm {
    public final Context context;
    public final URL privacyUrl;
    public final ConsentFormListener listener;
    public AlertDialog dialog;

    private ConsentForm(Builder builder) {
        this.context = builder.context;
        this.privacyUrl = builder.privacyUrl;
        this.listener = builder.listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onConsentFormLoaded();
        });
    }

    /** Shows the form. */
    public void show() {
        // Shows even before load(); the consent SDK reports an error unless the form has loaded.
        dialog = new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage("Show personalised ads, or non-personalised ads?"
                        + (privacyUrl != null ? "\n\n" + privacyUrl : ""))
                .setCancelable(false)
                .setPositiveButton("Personalised ads", (d, which) -> choose(ConsentStatus.PERSONALIZED))
                .setNegativeButton("Non-personalised ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED))
                .create();
        dialog.show();
        if (listener != null) listener.onConsentFormOpened();
    }

    private void choose(ConsentStatus status) {
        if (listener != null) listener.onConsentFormClosed(status);
    }

    public static final class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
