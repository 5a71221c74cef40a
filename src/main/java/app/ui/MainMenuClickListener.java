package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.db.StatusDatabase;
import app.model.StatusItem;
import app.prompt.PromptCounter;
import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.R;
import labs.onyx.marathistatuscollection.RandomStatus;
import labs.onyx.marathistatuscollection.StatusActivity;

/**
 * Handles the main menu buttons; mode picks the action and any value outside 0 to 5 runs search.
 */
public final class MainMenuClickListener implements View.OnClickListener
{
    public final int mode;
    public final MainActivity mainActivity;
    
    public MainMenuClickListener(final MainActivity mainActivity, final int n) {
        this.mode = n;
        this.mainActivity = mainActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Every branch catches all exceptions and reports them, so a failed action leaves the
        // screen as it was instead of crashing.
        switch (this.mode) {
            case 5: {
                final MainActivity mainActivity = this.mainActivity;
                try {
                    mainActivity.statusLayoutSix.startAnimation(mainActivity.fadeInAnimation);
                    mainActivity.pendingAction = "fav";
                    if (PromptCounter.instance.shouldPrompt()) {
                        // When an ad is available it is shown and navigation is not started here;
                        // otherwise a reload is requested and navigation happens at once, so a
                        // missing ad never blocks the user.
                        final InterstitialAd interstitialAd = mainActivity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(mainActivity);
                        }
                        else {
                            mainActivity.loadAd();
                            mainActivity.openFavorites();
                        }
                    }
                    else {
                        mainActivity.openFavorites();
                    }
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            case 4: {
                final MainActivity mainActivity2 = this.mainActivity;
                try {
                    mainActivity2.statusLayoutFive.startAnimation(mainActivity2.fadeInAnimation);
                    mainActivity2.pendingAction = "random";
                    if (PromptCounter.instance.shouldPrompt()) {
                        final InterstitialAd interstitialAd2 = mainActivity2.interstitialAd;
                        if (interstitialAd2 != null) {
                            interstitialAd2.show(mainActivity2);
                        }
                        else {
                            mainActivity2.loadAd();
                            mainActivity2.startActivity(new Intent(mainActivity2.mainActivity, RandomStatus.class));
                        }
                    }
                    else {
                        mainActivity2.startActivity(new Intent(mainActivity2.mainActivity, RandomStatus.class));
                    }
                }
                catch (Exception ex2) {
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }
                break;
            }
            case 3: {
                final MainActivity mainActivity3 = this.mainActivity;
                try {
                    mainActivity3.statusLayoutFour.startAnimation(mainActivity3.fadeInAnimation);
                    final Intent intent = new Intent(mainActivity3.mainActivity, StatusActivity.class);
                    intent.putExtra("type", "daily");
                    // Title and description travel as extras; the description falls back to
                    // "loading..." if it has not been saved yet.
                    intent.putExtra("title", "आजचा विशेष स्टेटस");
                    intent.putExtra("description", mainActivity3.preferences.getString("description", "loading..."));
                    // StatusID defaults to 1 when no daily status has been stored.
                    intent.putExtra("StatusID", mainActivity3.preferences.getInt("StatusID", 1));
                    mainActivity3.startActivity(intent);
                }
                catch (Exception ex3) {
                    FirebaseCrashlytics.getInstance().recordException(ex3);
                }
                break;
            }
            case 2: {
                final MainActivity mainActivity4 = this.mainActivity;
                try {
                    mainActivity4.statusLayoutThree.startAnimation(mainActivity4.fadeInAnimation);
                    // The database is closed before building the share text so the connection is
                    // not held while the chooser is open.
                    final StatusDatabase database = StatusDatabase.getInstance(mainActivity4.mainActivity);
                    database.open();
                    final StatusItem status = database.getStatus(mainActivity4.preferences.getInt("StatusID", 1));
                    database.close();
                    final String s = "मराठी स्टेटस : \n\n" + status.text + "\n\n" + "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " + mainActivity4.getResources().getString(R.string.app_url);
                    final Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "Marathi Status Collection");
                    intent2.putExtra("android.intent.extra.TEXT", s);
                    mainActivity4.startActivity(Intent.createChooser(intent2, "Marathi Status Collection"));
                }
                catch (Exception ex4) {
                    FirebaseCrashlytics.getInstance().recordException(ex4);
                }
                break;
            }
            case 1: {
                final MainActivity mainActivity5 = this.mainActivity;
                try {
                    mainActivity5.statusLayoutTwo.startAnimation(mainActivity5.fadeInAnimation);
                    final StatusDatabase database2 = StatusDatabase.getInstance(mainActivity5.mainActivity);
                    database2.open();
                    try {
                        final StatusItem status2 = database2.getStatus(mainActivity5.preferences.getInt("StatusID", 1));
                        // Checking first keeps a favourite from being added twice; an existing one
                        // only gets a toast.
                        if (!database2.isFavourite(status2.id)) {
                            database2.addFavourite(status2.id);
                            Toast.makeText(mainActivity5.mainActivity, "स्टेटस Favourite मध्ये Add केला.", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(mainActivity5.mainActivity, "स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    finally {
                        database2.close();
                    }
                }
                catch (Exception ex5) {
                    FirebaseCrashlytics.getInstance().recordException(ex5);
                }
                break;
            }
            case 0: {
                final MainActivity mainActivity6 = this.mainActivity;
                try {
                    mainActivity6.statusLayoutOne.startAnimation(mainActivity6.fadeInAnimation);
                    final StatusDatabase database3 = StatusDatabase.getInstance(mainActivity6.mainActivity);
                    database3.open();
                    final StatusItem status3 = database3.getStatus(mainActivity6.preferences.getInt("StatusID", 1));
                    database3.close();
                    final String s2 = "मराठी स्टेटस : \n\n" + status3.text + "\n\n" + "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " + mainActivity6.getResources().getString(R.string.app_url);
                    ((ClipboardManager) mainActivity6.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Recent", s2));
                    Toast.makeText(mainActivity6.mainActivity, "स्टेटस Copied to Clipboard", Toast.LENGTH_SHORT).show();
                }
                catch (Exception ex6) {
                    FirebaseCrashlytics.getInstance().recordException(ex6);
                }
                break;
            }
            default: {
                final MainActivity mainActivity7 = this.mainActivity;
                try {
                    mainActivity7.favoritesLayout.startAnimation(mainActivity7.fadeInAnimation);
                    mainActivity7.pendingAction = "search";
                    mainActivity7.searchQuery = ((EditText)mainActivity7.findViewById(R.id.user_input)).getText().toString();
                    // An empty query shows a toast and opens nothing; whitespace-only input is not
                    // empty and still searches.
                    if (mainActivity7.searchQuery.compareTo("") != 0) {
                        if (PromptCounter.instance.shouldPrompt()) {
                            final InterstitialAd interstitialAd3 = mainActivity7.interstitialAd;
                            if (interstitialAd3 != null) {
                                interstitialAd3.show(mainActivity7);
                            }
                            else {
                                mainActivity7.loadAd();
                                mainActivity7.openSearch();
                            }
                        }
                        else {
                            mainActivity7.openSearch();
                        }
                    }
                    else {
                        Toast.makeText(mainActivity7.getApplicationContext(), "Please, Enter Word !!!", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception ex7) {
                    FirebaseCrashlytics.getInstance().recordException(ex7);
                }
                break;
            }
        }
    }
}
