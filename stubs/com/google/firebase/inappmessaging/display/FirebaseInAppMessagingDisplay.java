// Stand-in for the in-app messaging display (FirebaseInAppMessagingDisplay): holds the shown
// message, its callbacks and the view it put on the screen; removeDisplayedFiam takes that view off
// the screen.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

public class FirebaseInAppMessagingDisplay {
    public Object inAppMessage;
    public FirebaseInAppMessagingDisplayCallbacks callbacks;
    /** The message's view on the screen, or null when nothing is shown. */
    public View view;

    public void removeDisplayedFiam(Activity activity) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
