/*
 * Handles taps on the About screen through one listener class whose kind value, fixed at
 * construction, picks the action. Kinds 0 to 3 change the visibility of the AboutUS screen's popup
 * layout or scroll view and pair that change with the screen's enter or exit animation. The other
 * kinds leave the app through intents started from the AboutUS activity. Every web address, and
 * the link and subject in the shared text, are read from string resources at tap time, so a
 * destination is changed in resources rather than here.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import labs.onyx.marathistatuscollection.Activities.AboutUS;
import labs.onyx.marathistatuscollection.R;

/**
 * The nine tappable views of the About screen; kind picks the action: 0 logo shows the info popup,
 * 1 and 2 the close buttons hide the popup / the links panel, 3 shows the links panel, 4 rate,
 * 5 share the app, 6 feedback mail, 7 home page, 8 privacy policy.
 */
public final class AboutClickListener implements View.OnClickListener {

    /**
     * The screen whose views, animations, resources and startActivity every branch uses; it has to
     * stay the running activity for the intents to start.
     */
    public final AboutUS aboutUS;

    /**
     * Chooses the branch in onClick. Any value outside 0 to 7, negative ones included, falls
     * through to the privacy policy page.
     */
    public final int kind;

    public AboutClickListener(AboutUS aboutUS, int kind) {
        this.aboutUS = aboutUS;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                // The view is made visible first so the enter animation plays on a view that is
                // already shown.
                aboutUS.popupLayout.setVisibility(View.VISIBLE);
                aboutUS.popupLayout.startAnimation(aboutUS.enterAnimation);
            }
            case 1 -> {
                // The order here is reversed: the exit animation starts first, and then the view
                // is hidden in the same call.
                aboutUS.popupLayout.startAnimation(aboutUS.exitAnimation);
                aboutUS.popupLayout.setVisibility(View.INVISIBLE);
            }
            case 2 -> {
                // Same pattern as case 1, applied to the scroll view instead of the popup.
                aboutUS.scrollView.startAnimation(aboutUS.exitAnimation);
                aboutUS.scrollView.setVisibility(View.INVISIBLE);
            }
            case 3 -> {
                // Mirrors case 0 for the scroll view: show it, then animate it in.
                aboutUS.scrollView.setVisibility(View.VISIBLE);
                aboutUS.scrollView.startAnimation(aboutUS.enterAnimation);
            }
            // Kinds 4 and 7 and the default all go through openPage and differ only in the string
            // resource id of the address.
            case 4 -> openPage(R.string.app_link);
            case 5 -> {
                // ACTION_SEND with type text/plain offers the message to any app that accepts
                // plain text.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The fixed message is joined with the share_link resource, so the link always
                // ends the shared text.
                String shareMessage = "\u096a\u096b\u0966\u0966+ \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0935 \u092e\u0930\u093e\u0920\u0940 \u090f\u0938\u090f\u092e\u090f\u0938\u091a\u093e \u0938\u0902\u0917\u094d\u0930\u0939, \u0916\u093e\u0938 \u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940.\n\u0906\u091c \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092a\u094d\u0930\u093f\u092f\u091c\u0928\u093e\u0902\u0928\u093e \u092c\u0930\u094b\u092c\u0930 \u0915\u093e\u092f \u0936\u0947\u0905\u0930 \u0915\u0930\u093e\u0935\u0947 ? \u0915\u093f\u0902\u0935\u093e \u0906\u091c \u0924\u0941\u092e\u091a\u093e \u0938\u094d\u091f\u0947\u091f\u0938 \u0915\u093e\u092f \u0920\u0947\u0935\u093e\u0935\u093e?,\u092f\u093e\u092c\u0926\u094d\u0926\u0932 \u0906\u092a\u0923 \u0928\u0947\u0939\u092e\u0940\u091a \u0917\u094b\u0902\u0927\u0933\u093e\u0924 \u092a\u0921\u0924\u094b.\n\u0905\u0936\u093e \u092a\u094d\u0930\u0938\u0902\u0917\u0940 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u092e\u0926\u0924 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u092e\u094d\u0939\u0940 \u092c\u0928\u0935\u0932\u0947 \u0906\u0939\u0947, 'Marathi Status & Marathi SMS Collection' \u0939\u0947 \u0905\u0901\u092a\u094d\u0932\u093f\u0915\u0947\u0936\u0928, \u091c\u0947 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0906\u0923\u093f \u092e\u0930\u093e\u0920\u0940 \u090f\u0938\u090f\u092e\u090f\u0938\u091a\u093e \u092e\u093e\u0938\u094d\u091f\u0930 \u092c\u0928\u0935\u0947\u0932. \u091c\u0947\u0923\u0947\u0915\u0930\u0942\u0928 \u0924\u0941\u092e\u094d\u0939\u0940 \u0907\u0924\u0930\u093e\u0902\u0928\u093e \u0907\u0902\u092a\u094d\u0930\u0947\u0938 \u0915\u0930\u0942 \u0936\u0915\u093e\u0932 !!!\n\n\u27a4 \u0935\u093f\u0936\u0947\u0937 \u0935\u0948\u0936\u093f\u0937\u094d\u091f\u094d\u092f\u0947:\n\u2022 \u0926\u0930\u0930\u094b\u091c \u090f\u0915 \u0935\u093f\u0936\u0947\u0937 \u092a\u094d\u0930\u0947\u092e \u0938\u094d\u091f\u0947\u091f\u0938.\n\u2022 \u0938\u094d\u091f\u0947\u091f\u0938\u091a\u0947 \u096a\u0966+ \u0935\u093f\u092d\u093e\u0917\u093e\u0902\u092e\u0927\u094d\u092f\u0947 \u0935\u0930\u094d\u0917\u0940\u0915\u0930\u0923.\n\u2022 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0906\u0935\u0921\u0932\u0947\u0932\u093e \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u0972\u092a \u092e\u0927\u0942\u0928 \u0921\u093f\u0930\u0947\u0915\u094d\u091f \u0936\u0947\u0905\u0930 \u0915\u093f\u0902\u0935\u093e \u0915\u0949\u092a\u0940 \u0915\u0930\u093e.\n\u2022 \u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0906\u0935\u0921\u0932\u0947\u0932\u0947 \u0938\u094d\u091f\u0947\u091f\u0938 \u091c\u0924\u0928 \u0915\u0930\u093e \u0906\u0935\u0921\u0924\u094d\u092f\u093e \u0938\u094d\u091f\u0947\u091f\u0938\u091a\u094d\u092f\u093e \u092f\u093e\u0926\u0940 \u092e\u0927\u094d\u092f\u0947.\n\u2022 \u0924\u0941\u092e\u091a\u0947 \u0938\u094d\u0935\u0924\u0903\u091a\u0947 \u092e\u0930\u093e\u0920\u0940 \u0938\u094d\u091f\u0947\u091f\u0938 \u092c\u0928\u0935\u093e, \u0938\u0947\u0935\u094d\u0939 \u0906\u0923\u093f \u0936\u0947\u0905\u0930 \u0915\u0930\u093e.\n\n\u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u092e\u0930\u093e\u0920\u0940 \u092d\u093e\u0937\u0915\u093e\u0902\u0915\u0921\u0947 \u0905\u0938\u093e\u092f\u0932\u093e \u0939\u0935\u0947 \u0905\u0938\u0947 \u0972\u092a.\n\u092e\u0917 \u0935\u093e\u091f \u0915\u0938\u0932\u0940 \u092a\u093e\u0939\u0924\u093e? \u0906\u0924\u094d\u0924\u093e\u091a \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u093e !!!\n\n"
                        + aboutUS.getResources().getString(R.string.share_link);
                // The subject is the app_name resource. It is used by targets that read a subject,
                // such as mail apps.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, aboutUS.getResources().getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // A chooser shows the app picker on every share instead of reusing a remembered
                // default target.
                aboutUS.startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
            case 6 -> {
                // No address is known: the mail app opens with the subject and the user picks the
                // recipient.
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                // The subject is "Feedback : " followed by the app name, so feedback mails can be
                // told apart by their subject line.
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback : " + aboutUS.getResources().getString(R.string.app_name));
                // The mailto: data with no address limits the chooser to apps that handle the
                // mailto scheme.
                aboutUS.startActivity(Intent.createChooser(mailIntent, "Send Feedback"));
            }
            case 7 -> openPage(R.string.home_page_url);
            // This also catches every kind above 7 and every negative kind.
            default -> openPage(R.string.privacy_policy_url);
        }
    }

    /**
     * Reads the resource string, parses it as a URI and starts ACTION_VIEW, so Android routes it
     * to whichever app handles that scheme. startActivity throws ActivityNotFoundException when no
     * app matches, and nothing here catches it.
     */
    public final void openPage(int urlId) {
        Uri uri = Uri.parse(aboutUS.getResources().getString(urlId));
        aboutUS.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
