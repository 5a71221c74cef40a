/*
 * Runs as queued work when the daily alarm fires. It first refreshes a cached status of the day in
 * private preferences, at most once per calendar date, then posts a notification with the cached
 * text that opens MainActivity when tapped. The preferences hold "description", "StatusID" and
 * "SD", the last being the dd/MM/yyyy date of the last refresh. onHandleWork sets the context and
 * preference fields, so both helper methods rely on it having run first, and refreshDailyStatus
 * must run before "description" is read.
 */
package labs.onyx.marathistatuscollection.DailyNotification;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import app.db.StatusDatabase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.model.StatusItem;

import labs.onyx.marathistatuscollection.MainActivity;
import labs.onyx.marathistatuscollection.R;

public class NotificationService extends JobIntentService {

    public static final int NOTIFICATION_JOB_ID = 0;

    /**
     * Channel id handed to the notification builder for every post.
     */
    public final String channelId = "40012";

    /**
     * A fixed id, so each new daily notification replaces any earlier one still shown; it is also
     * used as the PendingIntent request code.
     */
    public final int notificationId = 4012;

    /**
     * Assigned in onHandleWork; they are null before that.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public Context appContext;

    public NotificationService() {
    }

    @Override
    public final void onHandleWork() {

        try {
            appContext = getApplicationContext();

            prefs = appContext.getSharedPreferences("MyPrefOnyxLabsMSC", MODE_PRIVATE);
            prefsEditor = prefs.edit();

            refreshDailyStatus();

            // "loading..." is shown when no description has ever been stored.
            String getStatus = prefs.getString("description", "loading...");
            showNotification(getStatus);

        } catch (Exception e) {
            Log.e("DailyNotification", "NotificationService ", e);
        }

    }

    public final void showNotification(String statusDesc) {

        int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;

        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(appContext, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front and removes any activities above
        // it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, pendingIntentFlags);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext, channelId);
        notificationBuilder.mNotification.icon = R.drawable.ic_notification;
        // limitCharSequenceLength trims text longer than the library's maximum length.
        notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength("आजचा विशेष स्टेटस");
        notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(statusDesc);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // The expanded view shows the whole status text, while the collapsed view shows only the
        // content text line.
        bigTextStyle.mBigText = NotificationCompat.Builder.limitCharSequenceLength(statusDesc);

        notificationBuilder.setStyle(bigTextStyle);
        // Tapping the notification dismisses it as well as opening MainActivity.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.mVisibility = Notification.VISIBILITY_PUBLIC;
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.ic_notification_large));
        notificationBuilder.mColor = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
        notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        notificationBuilder.mContentIntent = pendingIntent;
        // Priority matters only on systems without notification channels; elsewhere the channel's
        // importance decides.
        notificationBuilder.mPriority = Notification.PRIORITY_DEFAULT;

        notificationManager.notify(notificationId, notificationBuilder.build());

    }

    public final void refreshDailyStatus() {

        try {
            //get the current date

            DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            Calendar calendar = Calendar.getInstance();

            String dateCurrent = df.format(calendar.getTime());
            // Formatting and then parsing drops the time of day, so 14:30 and 09:00 on the same
            // day give the same midnight Date and compare equal.
            Date dateCD = df.parse(dateCurrent);
            Log.d("DailyNotification", "Current Date: " + dateCD);

            String getDate = prefs.getString("SD", String.valueOf(dateCD));

            Objects.requireNonNull(getDate);

            //compare two dates

            Date dateSD = df.parse(getDate);

            Log.d("DailyNotification", "Saved Date: " + dateSD);

            Objects.requireNonNull(dateSD);

            // The status is refreshed only when the saved date is strictly earlier than today; a
            // second run on the same day keeps the cached text.
            if (dateSD.compareTo(dateCD) < 0) {

                Log.d("DailyNotification", "dateCD is Greater than dateSD");

                StatusDatabase sr = StatusDatabase.getInstance(this);

                // close sits in a finally block, so the database is closed even when
                // getDailyStatus throws.
                sr.open();

                StatusItem item;
                try {
                    item = sr.getDailyStatus();
                } finally {
                    sr.close();
                }

                // A null item throws here and is caught below, leaving all three preferences
                // unchanged.
                String statusDesc = item.text;

                prefsEditor.putString("description", statusDesc);
                prefsEditor.putInt("StatusID", item.id);
                prefsEditor.putString("SD", dateCurrent);
                // commit writes synchronously, so the new text, id and date are stored before
                // showNotification runs.
                prefsEditor.commit();
            }

        } catch (Exception e) {
            // Errors are only logged, so onHandleWork still posts the previously cached
            // description.
            Log.e("DailyNotification", "NotificationService", e);
        }
    }
}
