/*
 * Drives the category, favourites, random and own-creation screens through helpers that build each
 * activity from an intent and then read the result of a tap. Results are read from the clipboard,
 * the share chooser's text, the latest toast, the database, or the next started activity. Before
 * each test, @Before clears favourites, own creations and preferences, and lowers
 * PromptCounter.instance.count; tests raise it to 10 to make an interstitial due. The leave
 * prompts depend on the "count" and "showshare" preferences, which the prompt tests preset before
 * pressing back.
 */
package labs.onyx.marathistatuscollection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.db.StatusDatabase;
import app.model.StatusItem;
import app.prompt.PromptCounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The category, favourites, random and own-creation screens: row actions, ad gate, leave prompts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ListsTest {
    /**
     * The shared database instance is opened and closed around each use, so it is not held open
     * while an activity uses it.
     */
    private StatusDatabase db;

    @Before
    public void reset() {
        // A low counter lets row taps in ordinary tests run their action at once; the ad test sets
        // it to 10 to make an ad due.
        PromptCounter.instance.count = -100;
        db = StatusDatabase.getInstance(app());
        db.open();
        // Resets bookmarks and own creations so row counts and favourite checks start from an
        // empty state.
        db.database.execSQL("UPDATE Status SET bookmark = 0");
        db.database.execSQL("DELETE FROM OwnCreation");
        db.close();
        prefs().edit().clear().commit();
    }

    @Test
    public void categoryRowsActOnTheirStatusAndOpenIt() {
        ListActivity a = category("प्रेम", 1);
        assertEquals("प्रेम स्टेटस", a.getActionBar().getTitle());
        db.open();
        ArrayList<StatusItem> expected = db.getStatusesByCategory(1);
        db.close();
        // Category 1 has three rows, compared in order with the database's own query for that
        // category.
        assertEquals(3, a.listView.getAdapter().getCount());
        for (int i = 0; i < 3; i++) assertEquals(expected.get(i).text, text(row(a.listView, i), R.id.status_text));
        View row = row(a.listView, 1);
        StatusItem s = expected.get(1);

        // In category mode, user_favourites_group copies the text, share_group adds a favourite,
        // and sms_group opens the share chooser.
        tap(row, R.id.user_favourites_group);
        assertTrue(clip(a).contains(s.text));
        tap(row, R.id.share_group);
        assertEquals("स्टेटस Favourite मध्ये Add केला.", ShadowToast.getTextOfLatestToast());
        assertTrue(favourite(s.id));
        // A second add leaves the database unchanged and shows the "already present" toast
        // instead.
        tap(row, R.id.share_group);
        assertEquals("स्टेटस Favourite मध्ये आधीपासूनच उपस्थित आहे.", ShadowToast.getTextOfLatestToast());
        tap(row, R.id.sms_group);
        assertTrue(shared(a).contains(s.text));

        row.performClick();
        Intent open = opened(a, "prakar", 1);
        // The title passed on has two spaces between the name and the suffix, unlike the action
        // bar title.
        assertEquals("प्रेम  स्टेटस", open.getStringExtra("title"));
        assertEquals(1, open.getIntExtra("categoryid", 0));
    }

    @Test
    public void dueAdLoadsThenRunsTheWaitingRowActionWhenDismissed() throws Exception {
        ListActivity a = category("मैत्री", 2);
        View row = row(a.listView, 0);
        StatusItem s = (StatusItem) a.listView.getAdapter().getItem(0);
        // With no ad loaded, the due tap runs its action at once and starts a load; idling lets
        // the load finish and store the ad.
        a.interstitialAd = null;
        PromptCounter.instance.count = 10;
        tap(row, R.id.user_favourites_group);
        assertTrue(clip(a).contains(s.text));
        idleMainLooper();
        InterstitialAd ad = a.interstitialAd;
        assertNotNull(ad);

        // The clipboard is set to "x" so the next check can show the copy was deferred.
        a.getSystemService(ClipboardManager.class).setPrimaryClip(android.content.ClipData.newPlainText("", "x"));
        PromptCounter.instance.count = 10;
        tap(row, R.id.user_favourites_group);
        // With an ad loaded, the tap only records its action as "copy"; the clipboard still reads
        // "x" until the ad is shown and closed.
        assertEquals("copy", a.pendingAction);
        assertEquals("x", clip(a));
        idleMainLooper();
        assertTrue(ad.shown);
        assertTrue(clip(a).contains(s.text));

        PromptCounter.instance.count = 10;
        // The sms_group action is recorded as "b3" and a dialog is shown.
        tap(row, R.id.sms_group);
        idleMainLooper();
        assertEquals("b3", a.pendingAction);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Polls up to 50 times at 100 ms (about 5 s), idling the main looper each time, until the
        // dialog closes; the deferred share runs after that.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shared(a).contains(s.text));
    }

    @Test
    public void favouritesShareDeleteAndDeleteAll() {
        db.open();
        db.addFavourite(5);
        db.addFavourite(9);
        db.close();
        // With displayfav true, the list shows favourites 5 and 9, with id 5 as row 0.
        ListActivity a = build(ListActivity.class, new Intent().putExtra("displayfav", true));
        assertEquals("Favourite स्टेटस", a.getActionBar().getTitle());
        View row = row(a.listView, 0);
        // In favourites mode the labels shift: share_group shares and sms_group deletes the row.
        assertEquals("Share", text(row, R.id.text_favourites));
        assertEquals("Delete", text(row, R.id.text_share));
        String first = text(row, R.id.status_text);
        tap(row, R.id.share_group);
        assertTrue(shared(a).contains(first));
        tap(row, R.id.sms_group);
        assertEquals(1, a.listView.getAdapter().getCount());
        assertFalse(favourite(5));

        // The row is fetched again after the delete, so row 0 is now favourite 9, opened with type
        // "favourite" at position 0.
        row(a.listView, 0).performClick();
        opened(a, "favourite", 0);

        // The delete menu item removes every favourite and shows the empty view; pressed again on
        // an empty list, it only shows a toast.
        shadowOf(a).clickMenuItem(R.id.action_delete);
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        assertFalse(favourite(9));
        shadowOf(a).clickMenuItem(R.id.action_delete);
        assertEquals("सर्व favourite स्टेटस आधीच delete केले आहेत.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomCardButtonsMenuAndRefresh() {
        RandomStatus a = build(RandomStatus.class, new Intent());
        StatusItem s = a.status;
        assertEquals(s.text, text(a.cardStack.topCard, R.id.card_text));
        a.copyButton.performClick();
        assertTrue(clip(a).contains(s.text));
        a.favouriteButton.performClick();
        assertTrue(favourite(s.id));
        a.retweetButton.performClick();
        assertTrue(shared(a).contains(s.text));
        shadowOf(a).clickMenuItem(R.id.action_Share);
        assertTrue(shared(a).contains(s.text));

        // The new card appears after a delay, so the clock is advanced 300 ms; assertNotSame
        // compares object identity, not the text.
        a.refreshButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotSame(s, a.status);
        assertEquals(a.status.text, text(a.cardStack.topCard, R.id.card_text));
    }

    @Test
    public void ownCreationAddsTextsAndRowsCopyShareSmsOpenDelete() {
        OwnCreation a = build(OwnCreation.class, new Intent());
        // Text that is only spaces is rejected with a toast and adds no row.
        add(a, "   ");
        assertEquals("Please, Enter Status !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.listView.getAdapter().getCount());
        add(a, "एक");
        add(a, "दोन");
        View row = row(a.listView, 1);
        assertEquals("दोन", text(row, R.id.status_text));
        // sr_no is 1-based, so row 1 shows "2".
        assertEquals("2", text(row, R.id.sr_no));
        tap(row, R.id.user_favourites_group);
        assertTrue(clip(a).contains("दोन"));
        tap(row, R.id.share_group);
        assertTrue(shared(a).contains("दोन"));
        // In own-creation mode, sms_group sends an SMS intent with an empty smsto: address and the
        // text in sms_body.
        tap(row, R.id.sms_group);
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("दोन"));
        row.performClick();
        assertEquals(" स्वनिर्मित स्टेटस", opened(a, "own", 1).getStringExtra("title"));

        // Deleting row 0 removes "एक", leaving "दोन" as the only row.
        tap(row(a.listView, 0), R.id.delete_group);
        assertEquals(1, a.listView.getAdapter().getCount());
        assertEquals("दोन", ((StatusItem) a.listView.getAdapter().getItem(0)).text);
        shadowOf(a).clickMenuItem(R.id.action_delete);
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        assertEquals(0, a.listView.getAdapter().getCount());
        shadowOf(a).clickMenuItem(R.id.action_delete);
        assertEquals("सर्व स्टेटस आधीच delete केले आहेत.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingPromptsShareThenRateAndTheirButtonsAct() {
        // The back press raises count from 2 to 3, which shows the Share prompt and keeps the
        // activity open.
        prefs().edit().putInt("count", 2).commit();
        ListActivity list = category("प्रेम", 1);
        list.onBackPressed();
        assertEquals(3, prefs().getInt("count", 0));
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share", shadowOf(share).getTitle());
        assertFalse(list.isFinishing());
        click(share, DialogInterface.BUTTON_POSITIVE);
        assertTrue(shared(list).contains(list.getString(R.string.share_link)));
        // Answering Share shares the app link and sets showshare to false.
        assertFalse(prefs().getBoolean("showshare", true));

        // Count 8 becomes 9 through the home button, which shows Rate US; its positive button
        // opens the store link with ACTION_VIEW.
        prefs().edit().putInt("count", 8).commit();
        RandomStatus random = build(RandomStatus.class, new Intent());
        shadowOf(random).clickMenuItem(android.R.id.home);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate US", shadowOf(rate).getTitle());
        click(rate, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(random).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(random.getString(R.string.app_link), store.getDataString());

        // Count 27 becomes 28, which shows Rate US; the negative button lets the activity finish.
        prefs().edit().putInt("count", 27).commit();
        OwnCreation own = build(OwnCreation.class, new Intent());
        own.onBackPressed();
        assertEquals("Rate US", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(own.isFinishing());
    }

    @Test
    public void onlyTheListedCountsPromptAndAnsweredShareStaysQuiet() {
        // Each count is preset one lower, so the back press reaches 18, 4, 17, 18; showshare is
        // true for the first three and false for the last. Only the first case prompts (Share),
        // and every case without a prompt finishes.
        int[] counts = {18, 4, 17, 18};
        String[] titles = {"Share", null, null, null};
        for (int i = 0; i < counts.length; i++) {
            prefs().edit().putInt("count", counts[i] - 1).putBoolean("showshare", i < 3).commit();
            ListActivity a = category("प्रेम", 1);
            // Clears dialogs left from earlier iterations, so getLatestAlertDialog sees only a
            // dialog the back press itself created.
            ShadowAlertDialog.reset();
            a.onBackPressed();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titles[i], d == null ? null : shadowOf(d).getTitle().toString());
            assertEquals(titles[i] == null, a.isFinishing());
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences("MyPrefOnyxLabsMSC", 0);
    }

    private static <T extends Activity> T build(Class<T> cls, Intent intent) {
        // setClass points the extras-only intent at the activity; setup() resumes it, and idling
        // runs the list loading it posted.
        T a = Robolectric.buildActivity(cls, intent.setClass(app(), cls)).setup().get();
        idleMainLooper();
        return a;
    }

    private static ListActivity category(String name, int id) {
        return build(ListActivity.class, new Intent().putExtra("displayfav", false)
                .putExtra("category", name).putExtra("categoryid", id));
    }

    /** A row as the list builds it (the adapter's own view and listeners). */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row on each call, so tests fetch rows
        // again after the list changes.
        return list.getAdapter().getView(position, null, list);
    }

    private static void add(OwnCreation a, String text) {
        // The fab opens the input dialog, which is then the latest alert dialog.
        a.findViewById(R.id.fab).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.own_status_text)).setText(text);
        click(d, DialogInterface.BUTTON_POSITIVE);
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
    }

    private static Intent opened(Activity a, String type, int pos) {
        // getNextStartedActivity consumes the intent, so each read returns the next start in order
        // and starts must be read in the order they happen.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(StatusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(type, open.getStringExtra("type"));
        assertEquals(pos, open.getIntExtra("pos", -1));
        return open;
    }

    private static void click(AlertDialog d, int which) {
        // Idling after the click lets the dialog's handler and any work it posts finish before
        // assertions run.
        d.getButton(which).performClick();
        idleMainLooper();
    }

    private boolean favourite(int id) {
        db.open();
        boolean is = db.isFavourite(id);
        db.close();
        return is;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String clip(Activity a) {
        return a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String shared(Activity a) {
        // The chooser wraps the share intent, and the shared text is read from it; this consumes
        // one started activity, so a share must be read before the next start.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
