/*
 * Listens for the boot-completed broadcast and queues BootService work so the daily alarm is set
 * again after a restart. Other actions are ignored, and any failure, a null action included, is
 * logged instead of thrown.
 */
package labs.onyx.marathistatuscollection.DailyNotification;

import androidx.core.app.JobIntentService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        Log.d("DailyNotification", "AlarmBootReceiver: boot completed");

        try {

            String action = intent.getAction();

            Objects.requireNonNull(action);
            if (action.equals("android.intent.action.BOOT_COMPLETED")) {

                Intent serviceIntent = new Intent(context, BootService.class);
                // JobIntentService expects every enqueue of one service class to use the same job
                // id, so 404 must not change between calls.
                JobIntentService.enqueueWork(context, BootService.class, 404, serviceIntent);
            }

        } catch (Exception e) {
            Log.e("DailyNotification", "AlarmBootReceiver", e);
        }
    }
}
