package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.model.StatusItem;
import app.prompt.PromptCounter;

import labs.onyx.marathistatuscollection.SearchListActivity;

/**
 * The three buttons of a search result row: kind 0 copy, 1 favourite, 2 share. Gated like the
 * list rows: when a prompt is due and an ad is loaded, the ad shows and pendingAction records the
 * waiting action ("copy", "b2", "b3"); otherwise the action runs at once.
 */
public final class SearchItemActionListener implements View.OnClickListener {

    public final StatusListAdapter adapter;

    public final RelativeLayout layout;

    public final StatusItem item;

    public final int kind;

    public SearchItemActionListener(StatusListAdapter adapter, RelativeLayout layout, StatusItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // adapter.host must be a SearchListActivity.
        SearchListActivity activity = (SearchListActivity) adapter.host;
        Animation animation = activity.animation;
        layout.startAnimation(animation);
        activity.status = item;
        // 0 waits as "copy", 1 as "b2", anything else as "b3"; the kind-6 dismissal handler adds
        // "b2" to favourites and shares "b3" after a delay.
        String word = kind == 0 ? "copy" : kind == 1 ? "b2" : "b3";
        if (!PromptCounter.instance.shouldPrompt()) {
            run(activity);
        } else {
            InterstitialAd ad = activity.interstitialAd;
            if (ad != null) {
                // pendingAction is set before show, because dismissal reads it.
                activity.pendingAction = word;
                ad.show(activity);
            } else {
                // Without a loaded ad, a new load starts and the action runs now rather than after
                // an ad.
                activity.loadAd();
                run(activity);
            }
        }
    }

    public final void run(SearchListActivity activity) {
        switch (kind) {
            case 0 -> activity.copyStatus();
            case 1 -> activity.addToFavourites();
            // Any kind other than 0 or 1 shares.
            default -> activity.shareStatus();
        }
    }
}
