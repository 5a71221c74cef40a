package ui;

import android.view.View;

import app.prompt.PromptCounter;
import labs.onyx.marathistatuscollection.RandomStatus;

/**
 * The random screen's card buttons: 0 copy, 1 favourite, 2 share, 3 refresh. When a prompt is due
 * and an interstitial is loaded, the word of the action waits in pendingAction and the ad shows;
 * its dismissal runs the action. Otherwise the action runs at once.
 */
public final class CardButtonListener implements View.OnClickListener {
    public final RandomStatus activity;
    public final int kind;

    public CardButtonListener(RandomStatus activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Every kind above 2 maps to "refresh", the same as the default branch below.
        String word = kind == 0 ? "copy" : kind == 1 ? "fav" : kind == 2 ? "share" : "refresh";
        if (PromptCounter.instance.shouldPrompt()) {
            // With no interstitial ready, loadAd asks for one to use on a later click, and this
            // click's action still runs now.
            if (activity.interstitialAd != null) {
                activity.pendingAction = word;
                activity.interstitialAd.show(activity);
                // The action is not run here. The ad's dismissal reads pendingAction and runs it.
                return;
            }
            activity.loadAd();
        }
        switch (kind) {
            case 0 -> activity.copyStatus();
            case 1 -> activity.toggleFavourite();
            case 2 -> activity.shareStatus();
            default -> activity.reloadCard();
        }
    }
}
