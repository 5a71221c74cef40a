/*
 * Drives the status card, search result, settings and About screens under Robolectric. Each screen
 * is usually reached as a user would reach it: the test takes the intent that a row or button
 * started and builds the next activity from it. Card positions and favourite flags are checked
 * against the StatusDatabase singleton through helpers that open and close it around each query.
 * Taps go through tap, which zeros the static ad prompt counter and then advances the main looper
 * 300 ms so delayed card moves finish. The ad test sets the counter to 10 to make a prompt due
 * instead.
 */
package labs.onyx.marathistatuscollection;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import com.lorentzos.flingswipe.FlingCardListener;

import app.db.StatusDatabase;
import app.model.StatusItem;
import app.prompt.PromptCounter;
import labs.onyx.marathistatuscollection.Activities.AboutUS;
import labs.onyx.marathistatuscollection.DailyNotification.BootService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The status cards, search results, settings and About screens, driven as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The toast expected after a status is added to favourites.
     */
    private static final String ADDED = "स्टेटस Favourite मध्ये Add केला.";
    /**
     * Used both as the title passed with category 2 and as a search word that matches two
     * statuses.
     */
    private static final String FRIENDSHIP = "मैत्री";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in reset. Every query must open it first and close it afterwards.
     */
    private StatusDatabase db;

    @Before
    public void reset() {
        // The counter is a static singleton kept across tests, so it is zeroed before each one.
        PromptCounter.instance.count = 0;
        db = StatusDatabase.getInstance(app);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup runs create, start and resume, so the screen is ready for clicks.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void idle(long ms) {
        // idleFor advances the paused main looper's clock and runs the tasks that fall due within
        // that time, such as postDelayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps a view with no ad prompt due, so its action runs at once. */
    private static void tap(View view) {
        // The count is reset before every tap, so successive taps in one test each start from
        // zero.
        PromptCounter.instance.count = 0;
        view.performClick();
        idle(300);
    }

    private static String card(StatusActivity screen) {
        // The top card of the swipe view is the one the action buttons act on.
        return ((TextView) screen.swipeView.topCard.findViewById(R.id.card_text)).getText().toString();
    }

    /** Taps a list row built by the list's own adapter and returns the screen it starts. */
    private static Intent tapRow(Activity screen, ListView list, int position) {
        // A row freshly built by getView carries the adapter's click listener, so clicking it runs
        // the list's own open path.
        list.getAdapter().getView(position, null, list).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private String clip() {
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static Intent shared(Activity screen) {
        // Pops the next launch, asserts it is a chooser, and returns the intent wrapped inside it.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private SearchListActivity search(String word) {
        return open(SearchListActivity.class, new Intent(app, SearchListActivity.class).putExtra("search", word));
    }

    private List<StatusItem> category(int id) {
        db.open();
        // The finally block closes the database even if the query throws, so the next helper can
        // open it again.
        try {
            return db.getStatusesByCategory(id);
        } finally {
            db.close();
        }
    }

    private boolean favourite(int id) {
        db.open();
        try {
            return db.isFavourite(id);
        } finally {
            db.close();
        }
    }

    @Test
    public void statusCardsStartAtTappedRowMoveOnAndActOnShownCard() {
        List<StatusItem> friends = category(2);
        ListActivity list = open(ListActivity.class, new Intent(app, ListActivity.class)
                .putExtra("category", FRIENDSHIP).putExtra("categoryid", 2));
        // Row 1 of the category list opens the cards on the second status of category 2.
        StatusActivity screen = open(StatusActivity.class, tapRow(list, list.listView, 1));
        assertEquals(FRIENDSHIP + "  स्टेटस", screen.getActionBar().getTitle().toString());
        assertEquals(friends.get(1).text, card(screen));
        for (int i = 0; i < 3; i++) screen.findViewById(R.id.nextButton).performClick();
        idle(300);
        assertEquals("three quick taps move three cards", friends.get(1).text, card(screen));

        tap(screen.findViewById(R.id.nextButton));
        assertEquals(friends.get(2).text, card(screen));
        // onSelected throws the top card from its current Y over 200 ms, as a swipe does. The
        // assert expects the first status after the third, so the cards wrap around.
        FlingCardListener thrower = screen.swipeView.getTopCardListener();
        thrower.onSelected(true, thrower.objectY, 200L);
        idle(300);
        assertEquals("after the last comes the first", friends.get(0).text, card(screen));

        // The favourite button marks only the shown card, the first status, and leaves the second
        // unmarked.
        tap(screen.findViewById(R.id.favouriteButton));
        assertTrue(favourite(friends.get(0).id));
        assertFalse(favourite(friends.get(1).id));
        assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.copyButton));
        assertTrue(clip().contains(friends.get(0).text));
        tap(screen.findViewById(R.id.shareButton));
        assertTrue(shared(screen).getStringExtra(Intent.EXTRA_TEXT).contains(friends.get(0).text));
    }

    @Test
    public void statusCardsOpenFromDailyFavouritesAndOwnCreations() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.daily_open).performClick();
        StatusActivity daily = open(StatusActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(main.descriptionText.getText().toString(), card(daily));
        tap(daily.findViewById(R.id.nextButton));
        // The daily card screen holds just the one status, so next keeps the same card.
        assertEquals("one daily status only", main.descriptionText.getText().toString(), card(daily));

        // With no favourites stored yet, a favourite card screen has nothing to show and finishes.
        StatusActivity none = open(StatusActivity.class, new Intent(app, StatusActivity.class)
                .putExtra("type", "favourite").putExtra("pos", 0));
        assertTrue("no favourites: nothing to show", none.isFinishing());

        db.open();
        // Two favourites and two own creations are added directly, so each list has a row 1 to
        // tap. Row 1 of the favourites is id 10, whose text is read before closing.
        db.addFavourite(4);
        db.addFavourite(10);
        db.addOwnCreation("own one");
        db.addOwnCreation("own two");
        String second = db.getStatus(10).text;
        db.close();
        ListActivity favs = open(ListActivity.class, new Intent(app, ListActivity.class).putExtra("displayfav", true));
        StatusActivity fav = open(StatusActivity.class, tapRow(favs, favs.listView, 1));
        assertEquals(second, card(fav));

        OwnCreation own = open(OwnCreation.class, new Intent(app, OwnCreation.class));
        StatusActivity mine = open(StatusActivity.class, tapRow(own, own.listView, 1));
        assertEquals("own two", card(mine));
        // Own creations open in cards with the favourite button hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.favouriteButton).getVisibility());
    }

    @Test
    public void searchListsMatchesWithRowActionsOrShowsEmptyView() {
        SearchListActivity search = search(FRIENDSHIP);
        ListView list = search.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(search.results.get(0).text.contains(FRIENDSHIP) && search.results.get(1).text.contains(FRIENDSHIP));
        // Matches keep the empty view invisible.
        assertEquals(View.INVISIBLE, search.findViewById(R.id.emptyView).getVisibility());

        // The row's groups are checked by what they do, not by their ids. user_favourites_group
        // copies, share_group adds to favourites, and sms_group shares.
        StatusItem item = (StatusItem) list.getAdapter().getItem(1);
        View row = list.getAdapter().getView(1, null, list);
        tap(row.findViewById(R.id.user_favourites_group));
        assertTrue(clip().contains(item.text));
        tap(row.findViewById(R.id.share_group));
        assertTrue(favourite(item.id));
        assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
        tap(row.findViewById(R.id.sms_group));
        assertTrue(shared(search).getStringExtra(Intent.EXTRA_TEXT).contains(item.text));

        // A word with no match leaves the adapter empty and shows the empty view.
        SearchListActivity nothing = search("qwertyz");
        assertEquals(0, ((ListView) nothing.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals(View.VISIBLE, nothing.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void dueAdShowsFirstThenTheWaitingActionRuns() {
        StatusActivity screen = open(StatusActivity.class, new Intent(app, StatusActivity.class)
                .putExtra("type", "prakar").putExtra("categoryid", 2).putExtra("pos", 0));
        // At 10 the click is due for an ad, so its action waits as pendingAction "next". Once that
        // action runs, the card has still moved on by one.
        PromptCounter.instance.count = 10;
        screen.findViewById(R.id.nextButton).performClick();
        idle(300);
        assertEquals("next", screen.pendingAction);
        assertEquals(category(2).get(1).text, card(screen));

        SearchListActivity search = search(FRIENDSHIP);
        // A search row works the same way: share_group's waiting action is b2, and the first
        // result still ends up in favourites.
        PromptCounter.instance.count = 10;
        search.listView.getAdapter().getView(0, null, search.listView).findViewById(R.id.share_group).performClick();
        idle(300);
        assertEquals("b2", search.pendingAction);
        assertTrue(favourite(search.results.get(0).id));
    }

    @Test
    public void settingsSwitchShowsStoredStateAndCancelsOrSetsDailyAlarm() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("MyPrefOnyxLabsMSC", Context.MODE_PRIVATE);
        // A stored false makes the switch open unchecked.
        prefs.edit().putBoolean("DailyNotification", false).commit();
        Settings settings = open(Settings.class, new Intent(app, Settings.class));
        Switch toggle = settings.findViewById(R.id.notificationSwitch);
        assertFalse(toggle.isChecked());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // Switching on stores true and starts BootService. The test runs the service by hand and
        // joins its worker thread before reading the repeating daily alarm.
        toggle.performClick();
        assertTrue(prefs.getBoolean("DailyNotification", false));
        Intent work = shadowOf(app).getNextStartedService();
        assertEquals(BootService.class.getName(), work.getComponent().getClassName());
        BootService service = Robolectric.buildService(BootService.class, work).create().get();
        service.onStartCommand(work, 0, 1);
        service.worker.join();
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().interval);
        assertEquals("Daily notification ON", ShadowToast.getTextOfLatestToast());

        // Switching off stores false and leaves no scheduled alarm.
        toggle.performClick();
        assertFalse(prefs.getBoolean("DailyNotification", true));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals("Daily notification OFF", ShadowToast.getTextOfLatestToast());

        prefs.edit().putBoolean("DailyNotification", true).commit();
        // A stored true makes a fresh screen open with the switch checked.
        assertTrue(open(Settings.class, new Intent(app, Settings.class)).notificationSwitch.isChecked());
    }

    @Test
    public void aboutShowsVersionAndEachViewAndMenuItemDoesItsJob() {
        AboutUS about = open(AboutUS.class, new Intent(app, AboutUS.class));
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version_text)).getText().toString());
        // The logo shows a popup and the links row shows a scroll view; each close button hides
        // its own view.
        View popup = about.findViewById(R.id.popup_layout);
        View links = about.findViewById(R.id.scroll_view);
        about.findViewById(R.id.about_logo).performClick();
        assertEquals(View.VISIBLE, popup.getVisibility());
        about.findViewById(R.id.popup_close).performClick();
        assertEquals(View.INVISIBLE, popup.getVisibility());
        about.findViewById(R.id.about_links_row).performClick();
        assertEquals(View.VISIBLE, links.getVisibility());
        about.findViewById(R.id.links_close).performClick();
        assertEquals(View.INVISIBLE, links.getVisibility());

        // Each row paired with the string resource whose URL it must open.
        int[][] pages = {{R.id.about_rate_row, R.string.app_link}, {R.id.about_home_row, R.string.home_page_url},
                {R.id.about_privacy_row, R.string.privacy_policy_url}};
        for (int[] page : pages) {
            about.findViewById(page[0]).performClick();
            Intent view = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(app.getString(page[1]), view.getDataString());
        }
        about.findViewById(R.id.about_share_row).performClick();
        Intent share = shared(about);
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getString(R.string.share_link)));
        // Feedback goes through a chooser wrapping a mailto intent with a feedback subject.
        about.findViewById(R.id.about_feedback_row).performClick();
        Intent mail = shared(about);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Feedback : " + app.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // The rate item asks in a dialog first. Its positive button opens the app link once the
        // looper runs.
        shadowOf(about).clickMenuItem(R.id.action_rate);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(app.getString(R.string.app_link), shadowOf(about).getNextStartedActivity().getDataString());
        shadowOf(about).clickMenuItem(R.id.action_share_app);
        assertTrue(shared(about).getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getString(R.string.share_link)));

        about.findViewById(R.id.about_logo).performClick();
        // Up with the popup open only hides the popup.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertEquals(View.INVISIBLE, popup.getVisibility());
        about.findViewById(R.id.about_links_row).performClick();
        // Back with the links open only hides them; a second back finishes. Up with nothing open
        // also finishes.
        about.onBackPressed();
        assertEquals(View.INVISIBLE, links.getVisibility());
        assertFalse(about.isFinishing());
        about.onBackPressed();
        assertTrue(about.isFinishing());
        AboutUS up = open(AboutUS.class, new Intent(app, AboutUS.class));
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());
    }
}
