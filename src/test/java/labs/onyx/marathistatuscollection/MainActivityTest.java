/*
 * Drives MainActivity under Robolectric as a user would. Each test builds the activity through
 * start, then clicks views, menu items or dialog buttons, and reads each launch it made from the
 * activity's shadow. The ad prompt counter is a static singleton that survives between tests, so
 * it is reset before each one; the ad tests raise it themselves to force a prompt. Status lookups
 * go to the StatusDatabase singleton, which is opened and closed around each query. The
 * preferences file MyPrefOnyxLabsMSC holds the daily status date and text between starts.
 */
package labs.onyx.marathistatuscollection;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.db.StatusDatabase;
import app.model.StatusItem;
import app.prompt.PromptCounter;
import labs.onyx.marathistatuscollection.Activities.AboutUS;
import labs.onyx.marathistatuscollection.Activities.SplashActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The main screen's jobs: launch, daily status, categories, search, drawer, share, exit, consent and ads. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric's application context, used for resources, system services, preferences and the
     * database.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noAdDue() {
        // At -100 no ad is due, so clicks run their action at once. Tests that want an ad set the
        // count to 10 before the click.
        PromptCounter.instance.count = -100;
    }

    private static MainActivity start(Intent intent) {
        // setup runs the activity through create, start and resume. Idling the main looper
        // afterwards runs what startup posted, so each test sees the settled screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        idleMainLooper();
        return main;
    }

    private static Intent next(MainActivity main) {
        // Pops the oldest launch not yet taken, so each call consumes one intent. A null result
        // means nothing further was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> cls) {
        // Compares the class name of the intent's component. An intent with no component, such as
        // a chooser or ACTION_VIEW, would throw a NullPointerException here, so tests check those
        // by action instead.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times with a 50 ms sleep, about 5 seconds of wall time. It idles the
        // main looper after each sleep so that work posted from other threads gets run. The final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean inCategory1(CharSequence text) {
        StatusDatabase db = StatusDatabase.getInstance(app);
        db.open();
        ArrayList<StatusItem> items = db.getStatusesByCategory(1);
        db.close();
        // contentEquals compares characters, so a CharSequence read from a TextView matches a
        // stored String with the same text.
        for (StatusItem item : items) if (item.text.contentEquals(text)) return true;
        return false;
    }

    @Test
    public void launchForwardsToMainAndOpensAPushedLink() {
        // A plain splash start must hand off to MainActivity and finish itself.
        SplashActivity plain = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpens(shadowOf(plain).getNextStartedActivity(), MainActivity.class);
        assertTrue(plain.isFinishing());

        // With linkp set to yes, the intent the splash starts carries the link on to MainActivity.
        // MainActivity then opens the link as an ACTION_VIEW.
        Intent pushed = new Intent().putExtra("linkp", "yes").putExtra("link", "https://example.org/p");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, pushed).setup().get();
        MainActivity main = start(shadowOf(splash).getNextStartedActivity());
        Intent view = next(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/p", view.getDataString());

        // Any linkp value other than yes leaves the link unopened, even though a link is present.
        Intent noLink = new Intent(app, MainActivity.class).putExtra("linkp", "no").putExtra("link", "https://example.org/p");
        assertNull(next(start(noLink)));
    }

    @Test
    public void dailyStatusButtonsCopyFavouriteShareAndOpen() {
        // A null intent is the plain launch path, with no extras.
        MainActivity main = start(null);
        String text = main.descriptionText.getText().toString();
        String link = app.getString(R.string.app_url);

        main.findViewById(R.id.daily_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must hold both the daily status and the app URL string.
        assertTrue(clip.contains(text) && clip.contains(link));

        // The first tap adds the daily status to favourites. The second tap shows a different
        // toast, and the count at the end of this test confirms the status is stored only once.
        main.findViewById(R.id.daily_favourite).performClick();
        assertEquals("स्टेटस Favourite मध्ये Add केला.", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.daily_favourite).performClick();
        assertEquals("स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.daily_share).performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(text) && shared.contains(link));

        main.findViewById(R.id.daily_open).performClick();
        Intent open = next(main);
        // StatusActivity receives type daily and the displayed text as its description.
        assertOpens(open, StatusActivity.class);
        assertEquals("daily", open.getStringExtra("type"));
        assertEquals(text, open.getStringExtra("description"));

        // The favourite shows once in the favourites list (home favourites button, no ad due).
        main.findViewById(R.id.home_favourites).performClick();
        Intent favs = next(main);
        assertOpens(favs, ListActivity.class);
        ListActivity list = Robolectric.buildActivity(ListActivity.class, favs).setup().get();
        // StatusID is the preference holding the database id of the current daily status. The loop
        // counts how many favourite rows carry that id.
        int id = main.preferences.getInt("StatusID", -1);
        int seen = 0;
        for (Object item : list.statuses) if (((StatusItem) item).id == id) seen++;
        assertEquals(1, seen);
    }

    @Test
    public void categoriesShowTwentyRowsAndOpenTheirLists() {
        MainActivity main = start(null);
        // The adapter reports 22 items, and category rows sit at positions 1 through 20.
        assertEquals(22, main.listView.getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            View row = main.listView.getAdapter().getView(i + 1, null, main.listView);
            // Each row shows two categories, so each entry packs two values joined by #. Index 0
            // feeds the first half and index 1 the second.
            String[] names = main.categoryTitles[i].split("#");
            String[] ids = main.categoryIds[i].split("#");
            // Both halves of every row must show their name and open ListActivity with the
            // matching id and name.
            for (int half = 0; half < 2; half++) {
                TextView name = row.findViewById(half == 0 ? R.id.category_first : R.id.category_second);
                assertEquals(names[half], name.getText().toString());
                name.performClick();
                Intent open = next(main);
                assertOpens(open, ListActivity.class);
                assertEquals(Integer.parseInt(ids[half]), open.getIntExtra("categoryid", -1));
                assertEquals(names[half], open.getStringExtra("category"));
            }
        }
        main.findViewById(R.id.footer_new).performClick();
        Intent fresh = next(main);
        assertOpens(fresh, ListActivity.class);
        // The footer's new button opens ListActivity with category id 23.
        assertEquals(23, fresh.getIntExtra("categoryid", -1));
        main.findViewById(R.id.footer_own).performClick();
        assertOpens(next(main), OwnCreation.class);
    }

    @Test
    public void searchOpensResultsOrAsksForAWord() {
        MainActivity main = start(null);
        EditText input = main.findViewById(R.id.user_input);
        input.setText("प्रेम");
        main.findViewById(R.id.search_button).performClick();
        Intent search = next(main);
        assertEquals("प्रेम", search.getStringExtra("search"));
        assertOpens(search, SearchListActivity.class);

        // An empty field shows a toast and starts nothing.
        input.setText("");
        main.findViewById(R.id.search_button).performClick();
        assertEquals("Please, Enter Word !!!", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndBackClosesTheDrawer() {
        MainActivity main = start(null);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Each pair is a menu item and what it must start. It is a class for a screen, the chooser
        // action for sharing, or the URL expected as the data of an ACTION_VIEW intent.
        Object[][] items = {
                {R.id.nav_hot, StatusActivity.class}, {R.id.nav_random, RandomStatus.class},
                {R.id.nav_favs, ListActivity.class}, {R.id.nav_own, OwnCreation.class},
                {R.id.nav_settings, Settings.class}, {R.id.nav_shareapp, Intent.ACTION_CHOOSER},
                {R.id.nav_email, app.getString(R.string.app_link)},
                {R.id.nav_home, app.getString(R.string.home_page_url)}, {R.id.nav_about, AboutUS.class}};
        for (Object[] item : items) {
            // The drawer is reopened before each item because choosing an item closes it, as the
            // next assert checks.
            drawer.openDrawer(Gravity.START);
            nav.findRowForItem((Integer) item[0]).performClick();
            assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
            Intent intent = next(main);
            if (item[1] instanceof Class) {
                assertOpens(intent, (Class<?>) item[1]);
            } else if (Intent.ACTION_CHOOSER.equals(item[1])) {
                assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(item[1], intent.getDataString());
            }
        }
        // Every item started exactly one launch, so nothing is left queued.
        assertNull(next(main));

        // Back with the drawer open must only close the drawer. No new dialog appears, so the
        // latest dialog is still the earlier one, and the activity keeps running.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        drawer.openDrawer(Gravity.START);
        main.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer.findDrawerWithGravity(Gravity.START)));
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(main.isFinishing());
    }

    @Test
    public void menuShareOpensAChooser() {
        MainActivity main = start(null);
        // clickMenuItem fires the options-menu handler as a tap on the share item would.
        shadowOf(main).clickMenuItem(R.id.main_share);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getString(R.string.share_link)));
    }

    @Test
    public void exitAsksThenShowsTheCountdownAndFinishes() throws Exception {
        MainActivity main = start(null);
        // Back with the drawer closed asks for confirmation in a dialog. The negative button
        // dismisses the dialog and keeps the activity running.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("YES", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // The exit interstitial is still null here, so this run checks the YES path without an
        // exit ad.
        assertNull(main.exitInterstitialAd);
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(main.splashVisible);
        assertEquals(View.VISIBLE, main.findViewById(R.id.exit_splash).getVisibility());
        TextView count = main.findViewById(R.id.splash_count);
        String shown = count.getText().toString();
        // Samples the countdown every 100 ms for 3 seconds. A value is appended only when it
        // differs from the last one recorded, so 3, 2 and 1 shown for about a second each collapse
        // to 321.
        for (int ms = 0; ms < 3000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!shown.endsWith(count.getText().toString())) shown += count.getText();
        }
        assertEquals("321", shown);
        // Finishing comes after the countdown, so waitFor keeps idling until it happens.
        waitFor(main::isFinishing);
    }

    @Test
    public void consentChoiceIsKeptAndAdsAreSetUp() {
        // Round 0 taps the positive button and expects personalized consent. Round 1 taps the
        // negative button and expects non-personalized consent.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        ConsentStatus[] kept = {ConsentStatus.PERSONALIZED, ConsentStatus.NON_PERSONALIZED};
        for (int i = 0; i < 2; i++) {
            // Clearing the consent library's preferences makes each round a first start, so the
            // form shows again.
            app.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
            MainActivity main = start(null);
            AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(form.isShowing());
            // No banner exists while the form waits for an answer.
            assertNull(main.adView);
            form.getButton(buttons[i]).performClick();
            idleMainLooper();
            assertEquals(kept[i], ConsentInformation.getInstance(app).getConsentStatus());
            assertTrue(main.interstitialAd != null && main.exitInterstitialAd != null && main.adView.request != null);
            // Only the non-personalized choice puts npa set to 1 in the request's network extras.
            assertEquals(i == 1, "1".equals(main.adView.request.networkExtras.getString("npa")));
            // Clearing the request and forcing a layout pass checks that relayout alone does not
            // make a new ad request.
            main.adView.request = null;
            main.adContainer.requestLayout();
            idleMainLooper();
            assertNull(main.adView.request);

            // After an answer, a new start shows no new form, since the latest dialog is still the
            // old one. The new start also sets up ads at once.
            MainActivity again = start(null);
            assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(again.adView != null && again.interstitialAd != null);
        }
    }

    @Test
    public void dueAdIsShownThenTheWaitingActionRunsAndExitShowsTheExitAd() throws Exception {
        MainActivity main = start(null);
        // Answering the consent form creates the interstitial used for due ads.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        InterstitialAd ad = main.interstitialAd;
        assertNotNull(ad);
        // At 10 the next click is due for an ad. The random button therefore starts nothing on the
        // click, and shows the ad once the looper runs.
        PromptCounter.instance.count = 10;
        main.findViewById(R.id.home_random).performClick();
        assertNull(next(main));
        idleMainLooper();
        assertTrue(ad.shown);
        // The waiting action starts RandomStatus only after the ad, so the test polls for it. The
        // shown ad is then replaced by a new instance.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertOpens(next(main), RandomStatus.class);
        assertNotSame(ad, main.interstitialAd);

        InterstitialAd exitAd = main.exitInterstitialAd;
        // On a confirmed exit the loaded exit ad is shown together with the splash, and the field
        // is set to null.
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(exitAd.shown && main.splashVisible);
        assertNull(main.exitInterstitialAd);
        waitFor(main::isFinishing);
    }

    @Test
    public void dailyStatusIsPickedOnFirstStartAndAgainOnALaterDay() {
        // The first start picks a status from category 1. It stores today's date in dd/MM/yyyy
        // form as SD and the text as description.
        MainActivity first = start(null);
        CharSequence daily = first.descriptionText.getText();
        assertTrue(inCategory1(daily));
        SharedPreferences prefs = app.getSharedPreferences("MyPrefOnyxLabsMSC", Context.MODE_PRIVATE);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        String today = format.format(new Date());
        assertEquals(today, prefs.getString("SD", null));
        assertEquals(daily.toString(), prefs.getString("description", null));

        // While SD is today, the stored description is shown as is, with no new pick.
        prefs.edit().putString("description", "kept").commit();
        assertEquals("kept", start(null).descriptionText.getText().toString());

        // Moving SD back by 86,400,000 ms, one day, makes the next start pick anew from category 1
        // and store today again.
        String yesterday = format.format(new Date(System.currentTimeMillis() - 86_400_000L));
        prefs.edit().putString("SD", yesterday).putString("description", "old").commit();
        CharSequence picked = start(null).descriptionText.getText();
        assertNotEquals("old", picked.toString());
        assertTrue(inCategory1(picked));
        assertEquals(today, prefs.getString("SD", null));
    }
}
