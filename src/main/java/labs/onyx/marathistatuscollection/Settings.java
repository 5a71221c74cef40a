/*
 * Shows and stores the daily-notification switch. onCreate reads the saved value into the switch
 * before listening for changes. Each later change writes the preference first, then either queues
 * BootService work or cancels the alarm directly.
 */
package labs.onyx.marathistatuscollection;

import androidx.core.app.JobIntentService;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import labs.onyx.marathistatuscollection.DailyNotification.BootService;
import labs.onyx.marathistatuscollection.DailyNotification.NotificationReceiver;

/**
 * Settings: the daily-notification switch, kept in the preference "DailyNotification" (the first
 * run sets it true). Off cancels the daily alarm; on schedules it again through BootService.
 */
public class Settings extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    public Settings activity;
    public Switch notificationSwitch;
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Settings");
        activity = Settings.this;

        // Private preferences file MyPrefOnyxLabsMSC; a missing key reads as true.
        preferences = getApplicationContext().getSharedPreferences("MyPrefOnyxLabsMSC", MODE_PRIVATE);
        notificationSwitch = findViewById(R.id.notificationSwitch);
        notificationSwitch.setChecked(preferences.getBoolean("DailyNotification", true));
        // Registered after setChecked, so restoring the saved value does not fire
        // onCheckedChanged.
        notificationSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // apply writes to disk in the background, while the new value is readable in memory at
        // once.
        preferences.edit().putBoolean("DailyNotification", isChecked).apply();
        if (isChecked) {
            // Same start as after a reboot: BootService sets the repeating alarm again.
            Intent serviceIntent = new Intent(activity, BootService.class);
            // 404 is the JobIntentService job id; the intent itself carries no extras.
            JobIntentService.enqueueWork(activity, BootService.class, 404, serviceIntent);
            Toast.makeText(activity, "Daily notification ON", Toast.LENGTH_SHORT).show();
        } else {
            // Request code 0 and the receiver intent match the alarm BootService and the first run set.
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent notificationIntent = new Intent(activity, NotificationReceiver.class);
            // getBroadcast returns the pending intent that matches the same receiver and request
            // code, and cancel removes that alarm from AlarmManager.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            // requireNonNull throws at once if the alarm service is unavailable.
            Objects.requireNonNull(manager).cancel(pendingIntent);
            Log.d("DailyNotification", "Alarm cancelled");
            Toast.makeText(activity, "Daily notification OFF", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes directly, with no rate-us check; other items go to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
