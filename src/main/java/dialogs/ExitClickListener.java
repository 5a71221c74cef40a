package dialogs;

import android.content.DialogInterface;

import labs.onyx.marathistatuscollection.MainActivity;

/**
 * YES of the exit dialog: shows the exit interstitial when one is loaded (its dismissal shows the
 * splash), otherwise shows the splash at once.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ExitClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Null means no exit interstitial is ready. Falling back to the splash keeps YES from
        // doing nothing.
        if (activity.exitInterstitialAd != null) {
            activity.exitInterstitialAd.show(activity);
        } else {
            activity.showSplash();
        }
    }
}
