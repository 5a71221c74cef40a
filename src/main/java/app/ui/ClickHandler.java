/*
 * Handles taps on status list buttons and on in-app message actions in one listener, with the
 * branch picked by kind. For a list button it plays the host activity's animation and records the
 * tapped item. It then does one of three things: runs the copy, share-or-bookmark or share action
 * at once; shows a loaded interstitial ad and records a pending-action tag; or starts an ad load
 * and runs the action. For a message action it logs the click when data collection allows, opens
 * the action URL in a custom tab or through a VIEW intent, then removes the message and clears its
 * state.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import app.actions.MessageAction;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.browser.TabIntent;
import app.db.StatusDatabase;
import app.messages.InteractionType;
import app.messaging.ClickLogTask;
import app.messaging.CollectionSettings;
import app.messaging.TaskSchedulers;
import app.model.StatusItem;
import app.operators.ActionCompletable;
import app.prompt.PromptCounter;
import app.reactive.BaseObservable;
import app.tabs.TabIntentBuilder;
import app.trace.TraceLog;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.Logging;

import java.util.List;

import labs.onyx.marathistatuscollection.ListActivity;

/**
 * One listener for several buttons. Kinds 0 to 2 expect a StatusListAdapter owner, a
 * RelativeLayout view and a StatusItem payload. Any other kind expects a FirebaseInAppMessagingDisplay, a
 * MessageAction and an Activity.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object owner;

    public final Object view;

    public final Object payload;

    public final int kind;

    public ClickHandler(Object owner, Object view, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.payload = payload;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Copy button: the tapped item goes into the activity's status field before copyStatus
            // or the ad path runs.
            case 0 -> {
                StatusListAdapter  adapter = (StatusListAdapter)this.owner;
                Animation animation = ((ListActivity)adapter.host).animation;
                ((RelativeLayout)this.view).startAnimation(animation);
                ((ListActivity)adapter.host).status =(StatusItem) this.payload;
                // When no prompt is due, the action runs directly and no ad is involved.
                if (!PromptCounter.instance.shouldPrompt()) {
                    ((ListActivity)adapter.host).copyStatus();
                } else {
                    ListActivity activity = (ListActivity)adapter.host;
                    InterstitialAd ad = activity.interstitialAd;
                    // With an ad loaded, the ad is shown and pendingAction records which action is
                    // pending; the action itself is not run here.
                    if (ad != null) {
                        activity.pendingAction = "copy";
                        ad.show(activity);
                    } else {
                        // No ad is loaded, so a load is started for a later click and this click
                        // is not held back.
                        activity.loadAd();
                        ((ListActivity)adapter.host).copyStatus();
                    }
                }

            }
            // Share-or-bookmark button; same flow as kind 0, with b2 as the pending tag.
            case 1 -> {
                StatusListAdapter  adapter = (StatusListAdapter)this.owner;
                Animation animation = ((ListActivity)adapter.host).animation;
                ((RelativeLayout)this.view).startAnimation(animation);
                ((ListActivity)adapter.host).status =(StatusItem) this.payload;
                if (!PromptCounter.instance.shouldPrompt()) {
                    ((ListActivity)adapter.host).shareOrBookmark();
                } else {
                    ListActivity activity = (ListActivity)adapter.host;
                    InterstitialAd ad = activity.interstitialAd;
                    if (ad != null) {
                        activity.pendingAction = "b2";
                        ad.show(activity);
                    } else {
                        activity.loadAd();
                        ((ListActivity)adapter.host).shareOrBookmark();
                    }
                }

            }
            // Share button; in the favourites view it removes the bookmark instead and never
            // reaches the ad path.
            case 2 -> {
                StatusListAdapter  adapter = (StatusListAdapter)this.owner;
                Animation animation = ((ListActivity)adapter.host).animation;
                ((RelativeLayout)this.view).startAnimation(animation);
                StatusItem item =(StatusItem) this.payload;
                ((ListActivity)adapter.host).status = item;
                // In the favourites view the database is opened, the row whose id equals the
                // selected status id gets bookmark set to 0, the database is closed, and
                // loadStatuses refreshes the list.
                if (((ListActivity)adapter.host).showFavourites) {
                    StatusDatabase helper = StatusDatabase.getInstance(((ListActivity)adapter.host).activity);
                    helper.open();
                    String sql = "UPDATE Status SET bookmark = 0 WHERE id = " + ((ListActivity)adapter.host).status.id;
                    ((SQLiteDatabase)helper.database).execSQL(sql);
                    helper.close();
                    ((ListActivity)adapter.host).loadStatuses();
                } else if (!PromptCounter.instance.shouldPrompt()) {
                    ((ListActivity)adapter.host).shareStatus();
                } else {
                    ListActivity activity = (ListActivity)adapter.host;
                    InterstitialAd ad = activity.interstitialAd;
                    if (ad != null) {
                        activity.pendingAction = "b3";
                        ad.show(activity);
                    } else {
                        activity.loadAd();
                        ((ListActivity)adapter.host).shareStatus();
                    }
                }

            }
            // Message action: owner is the display, view is the MessageAction and payload is the
            // Activity showing the message.
            default -> {
                FirebaseInAppMessagingDisplay display = (FirebaseInAppMessagingDisplay) this.owner;
                FirebaseInAppMessagingDisplayCallbacks callbacks = display.callbacks;
                MessageAction action = (MessageAction) this.view;
                String actionUrl = action.actionUrl;
                // Click logging happens only while the display still holds callbacks; the URL
                // handling below runs either way.
                if (callbacks != null) {
                    String logMessage = "Calling callback for click action";
                    Logging.logi(logMessage);
                    DisplayCallbacksImpl displayCallbacks = (DisplayCallbacksImpl) display.callbacks;
                    String event = "message click to metrics logger";
                    if (((CollectionSettings) displayCallbacks.dataCollectionHelper).isEnabled()) {
                        // An action with no URL is recorded as a dismissal of type CLICK, not as a
                        // click.
                        if (actionUrl == null) {
                            displayCallbacks.messageDismissed(InteractionType.CLICK);
                        } else {
                            String function = "Attempting to record: " + event;
                            TraceLog.log(function);
                            ClickLogTask task = new ClickLogTask(displayCallbacks, action);
                            BaseObservable completable = new ActionCompletable(task, 1);
                            // When wasImpressed is false, an impression is recorded first, before
                            // the click task is scheduled.
                            if (!displayCallbacks.wasImpressed) {
                                displayCallbacks.impressionDetected();
                            }

                            // The click is logged by converting the completable and handing it to
                            // maybeToTask with the io scheduler.
                            DisplayCallbacksImpl.maybeToTask(completable.toCompletable(), ((TaskSchedulers) displayCallbacks.schedulers).io);
                        }
                    } else {
                        // With data collection disabled, the click is reported as an action not
                        // taken.
                        displayCallbacks.logActionNotTaken(event);
                    }
                }

                Activity activity = (Activity) this.payload;
                // A null result from Uri.parse skips the custom-tab check and goes straight to the
                // VIEW intent below.
                Uri uri = Uri.parse(actionUrl);
                String scheme;
                if (uri != null) {
                    scheme = uri.getScheme();
                    if (scheme != null) {
                        // Only the http and https schemes, matched without regard to case, can use
                        // a custom tab; break webLink sends any other scheme, such as mailto, to
                        // the VIEW intent.
                        webLink:
                        {
                            if (!scheme.equalsIgnoreCase("http")) {
                                scheme = uri.getScheme();
                                if (scheme == null || !scheme.equalsIgnoreCase("https")) {
                                    break webLink;
                                }
                            }

                            // Web links open in a custom tab when Chrome provides the service.
                            Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
                            serviceIntent.setPackage("com.android.chrome");
                            // Querying for the service with flags 0 shows whether the browser
                            // package set above offers custom tabs; a null or empty list falls
                            // back to the VIEW intent.
                            List<ResolveInfo> services = ((Activity) this.payload).getPackageManager().queryIntentServices(serviceIntent, 0);
                            if (services != null && !services.isEmpty()) {
                                TabIntentBuilder builder = new TabIntentBuilder();
                                TabIntent tabIntent = builder.build();
                                Intent intent = (Intent) tabIntent.intent;
                                // NO_HISTORY keeps the opened activity out of the history stack
                                // once the user leaves it, and NEW_TASK starts it in a task of its
                                // own.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                activity.startActivity(intent, (Bundle) tabIntent.startOptions);
                                // This path repeats the cleanup from the end of the method because
                                // it returns before reaching it.
                                display.removeDisplayedFiam(activity);
                                display.inAppMessage = null;
                                display.callbacks = null;
                               return;
                            }
                        }
                    }
                }

                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                // resolveActivity checks that some app can handle the VIEW intent; without one,
                // the click only logs a warning.
                ResolveInfo resolved = activity.getPackageManager().resolveActivity(viewIntent, 0);
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (resolved != null) {
                    activity.startActivity(viewIntent);
                } else {
                    Logging.logw("Device cannot resolve intent for: android.intent.action.VIEW");
                }

                // Both paths end by removing the shown message and clearing inAppMessage and
                // callbacks, so a second click finds callbacks null and logs nothing.
                display.removeDisplayedFiam((Activity) this.payload);
                display.inAppMessage = null;
                display.callbacks = null;
            }
        }
    }

}
