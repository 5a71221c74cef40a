/*
 * Runs as queued work after boot and sets a daily, inexact, wake-up repeating alarm that
 * broadcasts to NotificationReceiver. The first trigger is the next 8:10:00 local time. Any
 * failure is logged and leaves no alarm set.
 */
package labs.onyx.marathistatuscollection.DailyNotification;

import androidx.core.app.JobIntentService;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;
import java.util.Objects;

public class BootService extends JobIntentService {

    public static final int BOOT_JOB_ID = 0;

    @Override
    public final void onHandleWork() {

        Log.d("DailyNotification", "BootService: boot service started");

        try {
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            Intent notificationIntent = new Intent(this, NotificationReceiver.class);
            int requestCode = 0;
            // A fixed request code and an identical intent give an equal PendingIntent on each
            // run, so AlarmManager replaces the earlier alarm instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, notificationIntent, PendingIntent.FLAG_IMMUTABLE);


            // Set the alarm to start at approximately 8:10 a.m.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            // A separate snapshot of now is kept, because calendar is changed to the target time
            // below.
            Calendar calNow = Calendar.getInstance();
            calNow.setTimeInMillis(System.currentTimeMillis());

            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 10);
            // Milliseconds are not reset, so the target keeps the current millisecond part.
            calendar.set(Calendar.SECOND, 0);

            // At 09:00 today's 08:10:00 has already passed, so the first trigger moves to 08:10:00
            // tomorrow; at 07:00 it stays today.
            if (calNow.after(calendar)) {
                Log.d("DailyNotification", "Added a day since today's time has passed.");
                calendar.add(Calendar.DATE, 1);
            }

            Log.d("DailyNotification", "Alarm Set, " + calendar.getTime() );
            
            // With setInexactRepeating(), you have to use one of the AlarmManager interval constants

            Objects.requireNonNull(manager).setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);

        } catch (Exception e) {
            Log.e("DailyNotification", "BootService", e);
        }

    }
}
