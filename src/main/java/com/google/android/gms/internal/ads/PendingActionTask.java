/*
 * Finishes the wait after an interstitial closes. A Timer runs this task once; the task stops its
 * own timer, then switches to the UI thread to close the progress dialog and perform the waiting
 * action on the activity, cast according to kind.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

import labs.onyx.marathistatuscollection.ListActivity;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.RandomStatus;
import labs.onyx.marathistatuscollection.SearchListActivity;
import labs.onyx.marathistatuscollection.StatusActivity;

/**
 * Runs, 500 ms after an interstitial closed, the action that waited for it: cancels its timer,
 * dismisses the "please wait" dialog and, on the UI thread, acts by kind: 2 ListActivity share,
 * 3 MainActivity opens what pendingAction names, 4 OwnCreation, 5 RandomStatus, 6 SearchListActivity
 * and 7 StatusActivity share.
 */
public final class PendingActionTask extends TimerTask {
    public final Activity activity;
    public final ProgressDialog dialog;
    public final Timer timer;
    public final int kind;

    public PendingActionTask(Activity activity, ProgressDialog dialog, Timer timer, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Cancelling from inside run lets this run finish and ends the timer's thread, so no
        // further runs follow.
        timer.cancel();
        // Dialog and activity calls must run on the main thread, while run itself is on the
        // timer's thread.
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            switch (kind) {
                case 2 -> ((ListActivity) activity).shareStatus();
                case 3 -> {
                    MainActivity main = (MainActivity) activity;
                    // Checked in this order, so a word containing several keys opens the first one
                    // matched, and a word containing none does nothing.
                    if (main.pendingAction.contains("category")) main.openCategory();
                    else if (main.pendingAction.contains("fav")) main.openFavorites();
                    else if (main.pendingAction.contains("search")) main.openSearch();
                    else if (main.pendingAction.contains("random"))
                        main.startActivity(new android.content.Intent(main, RandomStatus.class));
                }
                case 4 -> ((OwnCreation) activity).shareStatus();
                case 5 -> ((RandomStatus) activity).shareStatus();
                case 6 -> ((SearchListActivity) activity).shareStatus();
                // Kind 7 and any kind not listed above land here.
                default -> ((StatusActivity) activity).shareStatus();
            }
        });
    }
}
