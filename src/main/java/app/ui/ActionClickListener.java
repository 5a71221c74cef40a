/*
 * Handles a click in one of three ways picked by mode, with target and view cast to the types that
 * branch expects. Mode 0 plays the fade-in on the tapped layout and stores a fixed category on the
 * main activity. It then opens that category, showing an interstitial first when the prompt
 * counter says one is due and an ad is loaded. Mode 1 plays the same fade-in and starts the
 * OwnCreation screen. Any other mode dismisses the in-app message that a
 * FirebaseInAppMessagingDisplay shows on the given activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.inapp.DismissType;
import app.prompt.PromptCounter;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.OwnCreation;

/**
 * target and view change type with mode: in modes 0 and 1 a MainActivity and a RelativeLayout,
 * otherwise a FirebaseInAppMessagingDisplay and an Activity.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. A value other than 0 or 1 takes the dismiss path, where
     * target and view must be the display and an Activity.
     */
    public final int mode;
    public final Object target;
    public final KeyEvent.Callback view;
    
    public ActionClickListener(final Object target, final KeyEvent.Callback view, final int mode) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            default: {
                final FirebaseInAppMessagingDisplay display = (FirebaseInAppMessagingDisplay) this.target;
                // The dismissal is reported through the callbacks before they are cleared below.
                // With no callbacks set, the message view is still removed.
                final FirebaseInAppMessagingDisplayCallbacks callbacks = display.callbacks;
                if (callbacks != null) {
                    ((DisplayCallbacksImpl) callbacks).messageDismissed(DismissType.CLICK);
                }
                Logging.logd("Dismissing fiam");
                display.removeDisplayedFiam((Activity) this.view);
                // Clearing the message and callbacks after removal leaves the display with nothing
                // shown and nothing left to notify.
                display.inAppMessage = null;
                display.callbacks = null;
                break;
            }
            case 1: {
                final MainActivity mainActivity = (MainActivity) this.target;
                try {
                    ((RelativeLayout) this.view).startAnimation(mainActivity.fadeInAnimation);
                    final Intent intent = new Intent(mainActivity.mainActivity, OwnCreation.class);
                    mainActivity.startActivity(intent);
                }
                catch (Exception ex) {
                    // Failures inside the try are recorded to Crashlytics instead of reaching the
                    // caller.
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            case 0: {
                final MainActivity mainActivity = (MainActivity) this.target;
                try {
                    ((RelativeLayout) this.view).startAnimation(mainActivity.fadeInAnimation);
                    // These three fields are set before any ad decision, so they hold the same
                    // values whether the ad is shown or openCategory runs at once.
                    mainActivity.pendingAction = "category";
                    mainActivity.categoryName = "नविन";
                    mainActivity.categoryId = 23;
                    // If a prompt is due but no ad is loaded, a new load is requested and the
                    // category opens straight away. If an ad is loaded, only the ad is shown here.
                    if (PromptCounter.instance.shouldPrompt()) {
                        final InterstitialAd interstitialAd = mainActivity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(mainActivity);
                        }
                        else {
                            mainActivity.loadAd();
                            mainActivity.openCategory();
                        }
                    }
                    else {
                        mainActivity.openCategory();
                    }
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
        }
    }
}
