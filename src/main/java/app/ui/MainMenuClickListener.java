/*
 * Serves every main-screen button, with mode choosing which one; each branch first plays the
 * fade-in animation on that button's layout. Favourites, random and the default search branch set
 * pendingAction. When an ad is due and loaded, they show only that ad; otherwise they request a
 * load if one was due and open their screen at once. Modes 0 to 2 copy, favourite or share the
 * daily status found by the StatusID preference, and mode 3 opens that status. Exceptions inside
 * each branch are recorded to Crashlytics and the click ends without one escaping.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public final class MainMenuClickListener implements View.OnClickListener
{
    /**
     * The values are 0 copy, 1 favourite, 2 share, 3 open daily, 4 random and 5 favourites; any
     * other value means search.
     */
    public final int mode;
    public final MainActivity mainActivity;
    
    public MainMenuClickListener(final MainActivity mainActivity, final int mode) {
        this.mode = mode;
        this.mainActivity = mainActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 5: {
                try {
                    mainActivity.favouritesLayout.startAnimation(mainActivity.fadeInAnimation);
                    // pendingAction is set before the ad decision, so it is already in place
                    // whether the ad shows or favourites open directly.
                    mainActivity.pendingAction = "fav";
                    if (PromptCounter.instance.shouldPrompt()) {
                        final InterstitialAd interstitialAd = mainActivity.interstitialAd;
                        // When the ad is shown, this branch does not open favourites itself. With
                        // no ad loaded, a load is started and favourites open without an ad.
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
                try {
                    mainActivity.randomLayout.startAnimation(mainActivity.fadeInAnimation);
                    // Follows the same ad flow as favourites, but the fallback starts RandomStatus
                    // directly rather than through a helper on the activity.
                    mainActivity.pendingAction = "random";
                    if (PromptCounter.instance.shouldPrompt()) {
                        final InterstitialAd interstitialAd = mainActivity.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(mainActivity);
                        }
                        else {
                            mainActivity.loadAd();
                            mainActivity.startActivity(new Intent(mainActivity.mainActivity, RandomStatus.class));
                        }
                    }
                    else {
                        mainActivity.startActivity(new Intent(mainActivity.mainActivity, RandomStatus.class));
                    }
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            case 3: {
                try {
                    // Opens the daily status with no ad check. The extras fall back to the text
                    // loading... and StatusID 1 when the preferences hold no value yet.
                    mainActivity.dailyOpenLayout.startAnimation(mainActivity.fadeInAnimation);
                    final Intent intent = new Intent(mainActivity.mainActivity, StatusActivity.class);
                    intent.putExtra("type", "daily");
                    intent.putExtra("title", "आजचा विशेष स्टेटस");
                    intent.putExtra("description", mainActivity.preferences.getString("description", "loading..."));
                    intent.putExtra("StatusID", mainActivity.preferences.getInt("StatusID", 1));
                    mainActivity.startActivity(intent);
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            case 2: {
                try {
                    mainActivity.dailyShareLayout.startAnimation(mainActivity.fadeInAnimation);
                    // The database is opened for a single lookup and closed before the message is
                    // built. StatusID falls back to 1 if it is unset.
                    final StatusDatabase database = StatusDatabase.getInstance(mainActivity.mainActivity);
                    database.open();
                    final StatusItem status = database.getStatus(mainActivity.preferences.getInt("StatusID", 1));
                    database.close();
                    // The message is a fixed header, the status text, a blank line, and then a
                    // fixed promo line ending with the app_url string resource.
                    final String message = "मराठी स्टेटस : \n\n" + status.text + "\n\n" + "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " + mainActivity.getResources().getString(R.string.app_url);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Marathi Status Collection");
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    // The chooser lets the user pick which app receives the plain-text share.
                    mainActivity.startActivity(Intent.createChooser(intent, "Marathi Status Collection"));
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            case 1: {
                try {
                    mainActivity.dailyFavouriteLayout.startAnimation(mainActivity.fadeInAnimation);
                    final StatusDatabase database = StatusDatabase.getInstance(mainActivity.mainActivity);
                    database.open();
                    // The inner finally closes the database even if the lookup or favourite update
                    // throws, before the outer catch records the exception.
                    try {
                        final StatusItem status = database.getStatus(mainActivity.preferences.getInt("StatusID", 1));
                        // An id already in favourites is not added a second time; only the toast
                        // shown differs between the two cases.
                        if (!database.isFavourite(status.id)) {
                            database.addFavourite(status.id);
                            Toast.makeText(mainActivity.mainActivity, "स्टेटस Favourite मध्ये Add केला.", Toast.LENGTH_SHORT).show();
                        }
                        else {
                            Toast.makeText(mainActivity.mainActivity, "स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    finally {
                        database.close();
                    }
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            case 0: {
                try {
                    mainActivity.dailyCopyLayout.startAnimation(mainActivity.fadeInAnimation);
                    final StatusDatabase database = StatusDatabase.getInstance(mainActivity.mainActivity);
                    database.open();
                    final StatusItem status = database.getStatus(mainActivity.preferences.getInt("StatusID", 1));
                    database.close();
                    // Builds the same text as the share branch and places it on the clipboard
                    // under the label Recent.
                    final String message = "मराठी स्टेटस : \n\n" + status.text + "\n\n" + "आता latest मराठी स्टेटस आणि SMS मिळवा या APP द्वारे : " + mainActivity.getResources().getString(R.string.app_url);
                    ((ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Recent", message));
                    Toast.makeText(mainActivity.mainActivity, "स्टेटस Copied to Clipboard", Toast.LENGTH_SHORT).show();
                }
                catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                break;
            }
            default: {
                try {
                    mainActivity.searchLayout.startAnimation(mainActivity.fadeInAnimation);
                    mainActivity.pendingAction = "search";
                    // pendingAction and the query are stored on the activity before the query is
                    // checked, so they are set even when it is empty.
                    mainActivity.searchQuery = ((EditText)mainActivity.findViewById(R.id.user_input)).getText().toString();
                    // compareTo with the empty string is zero only for an empty query. Whitespace,
                    // such as a single space, still passes and starts the search.
                    if (mainActivity.searchQuery.compareTo("") != 0) {
                        if (PromptCounter.instance.shouldPrompt()) {
                            final InterstitialAd interstitialAd = mainActivity.interstitialAd;
                            if (interstitialAd != null) {
                                interstitialAd.show(mainActivity);
                            }
                            else {
                                mainActivity.loadAd();
                                mainActivity.openSearch();
                            }
                        }
                        else {
                            mainActivity.openSearch();
                        }
                    }
                    else {
                        // An empty query only shows a toast: no ad, no load and no search.
                        Toast.makeText(mainActivity.getApplicationContext(), "Please, Enter Word !!!", Toast.LENGTH_SHORT).show();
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
