/*
 * Wraps single platform calls in static helpers. These build, configure and look up notification
 * channels, set or clear color-space and config fields on BitmapFactory.Options, and clip a Canvas
 * outside a rectangle. Every API touched here was added in Android 8.0 (API 26), so callers must
 * check the SDK level before calling any of them.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class NotificationCompatHelper
{
    public static NotificationChannel createDailyChannel() {
        // The id is fixed, so every call describes the same channel, and registering it again does
        // not add a second one.
        return new NotificationChannel("40012", "Daily Marathi Status", NotificationManager.IMPORTANCE_DEFAULT);
    }
    
    public static NotificationChannel findAvailabilityChannel(final NotificationManager notificationManager) {
        // Returns null when no channel with this id has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
    
    public static NotificationChannel createStatusChannel(final String id) {
        // The caller supplies the id; the name and the default importance are the same for every
        // channel made here.
        return new NotificationChannel(id, "Marathi Status Collection Notification", NotificationManager.IMPORTANCE_DEFAULT);
    }
    
    public static void setChannelDescription(final NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Shows you the marathi status of the day");
    }
    
    public static void clearPreferredColorSpace(final BitmapFactory.Options options) {
        // Null lets the decoder choose the color space itself.
        options.inPreferredColorSpace = null;
    }
    
    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
    
    public static void clipOutRect(final Canvas canvas, final RectF rectF) {
        // Removes the rectangle from the clip, so later drawing lands only outside it.
        canvas.clipOutRect(rectF);
    }
    
    public static NotificationChannel createAvailabilityChannel(final String name) {
        // The id matches the one findAvailabilityChannel looks up, so a channel created here is
        // what it finds.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }
    
    public static void enableChannelLights(final NotificationChannel notificationChannel) {
        // Lights, light color, vibration and lock-screen visibility only take effect if set before
        // the channel is registered. Once registered, the system keeps its own values for these.
        notificationChannel.enableLights(true);
    }
    
    public static void clearOutColorSpace(final BitmapFactory.Options options) {
        // This output field is filled by a decode; clearing it leaves no value from an earlier
        // decode on these options.
        options.outColorSpace = null;
    }
    
    public static void setChannelLightColor(final NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.BLUE);
    }
    
    public static void clearOutConfig(final BitmapFactory.Options options) {
        // Same as the color-space output above, for the bitmap config a decode reports.
        options.outConfig = null;
    }
    
    public static void enableChannelVibration(final NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }
    
    public static void setChannelLockscreenVisibility(final NotificationChannel notificationChannel) {
        // Public: full content on the lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
