/*
 * Handles a tap on one of an own-creation row's buttons: it blinks the row, stores the row's
 * status in the OwnCreation screen, then branches on kind. SMS and delete run at once; copy and
 * share go through the interstitial gate.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import app.db.StatusDatabase;
import app.model.StatusItem;
import app.prompt.PromptCounter;
import labs.onyx.marathistatuscollection.OwnCreation;
import labs.onyx.marathistatuscollection.R;

/**
 * An own-creation row's buttons: 0 copy, 1 share, 2 send as SMS, 3 delete the row. Copy and share
 * are gated like ClickHandler, the waiting word kept in pendingAction.
 */
public final class OwnStatusActionListener implements View.OnClickListener {
    public final StatusListAdapter adapter;
    public final RelativeLayout view;
    public final StatusItem item;
    public final int kind;

    public OwnStatusActionListener(StatusListAdapter adapter, RelativeLayout view, StatusItem item, int kind) {
        this.adapter = adapter;
        this.view = view;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        OwnCreation activity = (OwnCreation) adapter.host;
        view.startAnimation(activity.animation);
        activity.status = item;
        if (kind == 2) {
            // smsto: with no number lets the user choose the recipient; the body is the text plus
            // the store link.
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", item.text + "\n\n" + activity.getResources().getString(R.string.playstoreLink));
            activity.startActivity(sms);
        } else if (kind == 3) {
            // Opens, deletes and closes before loadStatuses, so the reloaded list no longer holds
            // the row.
            StatusDatabase db = StatusDatabase.getInstance(activity);
            db.open();
            db.deleteOwnCreation(item.id);
            db.close();
            activity.loadStatuses();
        } else {
            if (PromptCounter.instance.shouldPrompt()) {
                if (activity.interstitialAd != null) {
                    // Set before show so it names the waiting action when the ad closes.
                    activity.pendingAction = kind == 0 ? "copy" : "share";
                    activity.interstitialAd.show(activity);
                    return;
                }
                // No ad is loaded: request one for a later tap and run the action now.
                activity.loadAd();
            }
            if (kind == 0) activity.copyStatus();
            else activity.shareStatus();
        }
    }
}
