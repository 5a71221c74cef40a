/*
 * Delivers the daily-alarm and boot broadcasts by calling each receiver's onReceive directly. It
 * then takes the service start that the receiver queued and runs it as a JobIntentService, waiting
 * on its worker thread before checking results. The tests share the app's "MyPrefOnyxLabsMSC"
 * preferences (keys SD, description, StatusID), the status database, notification id 4012 and the
 * alarm manager. Each test fixes the local hour by swapping the default time zone, and the
 * original zone is put back after every test.
 */
package labs.onyx.marathistatuscollection.DailyNotification;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import androidx.core.app.JobIntentService;
import app.db.StatusDatabase;
import labs.onyx.marathistatuscollection.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The daily alarm and boot broadcasts as the host delivers them, through to the notification and alarm. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured before any test changes the zone, so restoreZone can undo useZoneWithLocalHour and
     * the zone does not leak into later tests in the same JVM.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    @Test
    public void dailyAlarmReplacesStatusOnNewDayAndPostsNotification() throws Exception {
        // Local noon keeps date(-1), date(0) and the service's own notion of today on the same
        // day, far from midnight.
        useZoneWithLocalHour(12);
        // A saved date of yesterday makes the service treat this run as a new day; commit() writes
        // synchronously, so the service reads the new value.
        prefs().edit().putString("SD", date(-1)).putString("description", "old status").commit();

        // A bare intent with no action is enough for this receiver to queue its service.
        new NotificationReceiver().onReceive(app, new Intent());
        runStartedService(NotificationService.class);

        String status = prefs().getString("description", null);
        assertNotEquals("old status", status);
        assertEquals(date(0), prefs().getString("SD", null));
        StatusDatabase db = StatusDatabase.getInstance(app);
        db.open();
        // The text saved under description must match the database row whose id was saved under
        // StatusID; the -1 default would point at no row.
        assertEquals(status, db.getStatus(prefs().getInt("StatusID", -1)).text);
        db.close();

        Notification n = notification();
        assertEquals("आजचा विशेष स्टेटस", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(status, n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The tap intent saved in the notification's PendingIntent must open MainActivity.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void sameDayKeepsStatusAndNoSavedDateShowsPlaceholder() throws Exception {
        useZoneWithLocalHour(12);
        // A saved date equal to today means the service keeps the stored status and shows it
        // again.
        prefs().edit().putString("SD", date(0)).putString("description", "today's status").commit();
        new NotificationReceiver().onReceive(app, new Intent());
        runStartedService(NotificationService.class);
        assertEquals("today's status", prefs().getString("description", null));
        assertEquals("today's status", notification().extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // Clearing all preferences removes SD and description, so no status is written and the
        // notification falls back to the "loading..." text.
        prefs().edit().clear().commit();
        new NotificationReceiver().onReceive(app, new Intent());
        runStartedService(NotificationService.class);
        assertNull(prefs().getString("description", null));
        assertEquals("loading...", notification().extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void bootSetsDailyAlarmForTodayAt0810() throws Exception {
        // At 03:00 local time, 08:10 has not passed yet, so the alarm must be set for today.
        useZoneWithLocalHour(3);
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        runStartedService(BootService.class);

        ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertAt0810(alarm.getTriggerAtMs(), 0);
        // The alarm repeats once per day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The alarm fires NotificationReceiver, which is the receiver driven by the first two
        // tests.
        assertEquals(NotificationReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootAfter0810SetsTomorrowAndOtherActionsSetNothing() throws Exception {
        // ACTION_TIME_CHANGED and a bare intent must neither start a service nor schedule an
        // alarm; the time zone does not matter for this check.
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_CHANGED));
        new AlarmBootReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(alarms()).getNextScheduledAlarm());

        // At 15:00 local time, 08:10 has already passed, so the trigger must fall on the next day.
        useZoneWithLocalHour(15);
        new AlarmBootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        runStartedService(BootService.class);
        assertAt0810(shadowOf(alarms()).getNextScheduledAlarm().getTriggerAtMs(), 1);
    }

    /** Checks the broadcast queued the job for cls, then runs that start and waits for its work. */
    private void runStartedService(Class<? extends JobIntentService> cls) throws InterruptedException {
        // Reads the next queued service start from the shadow application; assertNotNull fails if
        // the receiver queued nothing.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, then join waits up to 5 s for the
        // worker so the assertions see finished work.
        JobIntentService service = Robolectric.buildService(cls, started).create().startCommand(0, 1).get();
        service.worker.join(5000);
        assertFalse(service.worker.isAlive());
    }

    private Notification notification() {
        // 4012 is the id the service posts under; getNotification gives null when nothing was
        // posted with it, and assertNotNull catches that.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(4012);
        assertNotNull(n);
        return n;
    }

    /**
     * Both calendars use the current default zone, so the trigger is checked as local 08:10:00 on
     * today plus daysAhead; DAY_OF_YEAR also matches across a year end, e.g. 31 Dec plus 1 gives
     * day 1 for both.
     */
    private void assertAt0810(long trigger, int daysAhead) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(trigger);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(10, at.get(Calendar.MINUTE));
        assertEquals(0, at.get(Calendar.SECOND));
    }

    /** Picks a fixed-offset zone in which the local time now is about the given hour. */
    private static void useZoneWithLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Example: at 20:00 UTC with hour 12, (12-20)%24 is -8, then +24 gives 16 and %24 gives
        // 16; 16 > 12, so the offset becomes -8 and the zone is "Test-8", where it is 12:xx. The
        // offset stays within -11..12 hours, and minutes are kept from UTC, hence "about".
        int offset = ((hour - utcHour) % 24 + 24) % 24;
        if (offset > 12) offset -= 24;
        TimeZone.setDefault(new SimpleTimeZone(offset * 3600_000, "Test" + offset));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("MyPrefOnyxLabsMSC", Context.MODE_PRIVATE);
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    private static String date(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        // dd/MM/yyyy with Locale.US gives ASCII digits, the form the tests compare against the SD
        // value.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
    }
}
