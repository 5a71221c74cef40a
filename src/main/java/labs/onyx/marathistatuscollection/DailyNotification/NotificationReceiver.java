/*
 * Receives the daily alarm broadcast and queues NotificationService work under job id 403, which
 * must stay the same for every enqueue. Any failure is logged.
 */
package labs.onyx.marathistatuscollection.DailyNotification;

import androidx.core.app.JobIntentService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        Log.d("DailyNotification", "NotificationReceiver: Daily alarm received");

        try {

            Intent serviceIntent = new Intent(context, NotificationService.class);
            JobIntentService.enqueueWork(context, NotificationService.class, 403, serviceIntent);

        } catch (Exception e) {
            Log.e("DailyNotification", "NotificationReceiver", e);
        }
    }

}
