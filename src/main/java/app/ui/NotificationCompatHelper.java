package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;

/**
 * Thin wrappers around framework calls that exist only on newer API levels, keeping those
 * references in one class.
 */
public abstract class NotificationCompatHelper
{
    public static NotificationChannel createDailyChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("40012", "Daily Marathi Status", 3);
    }
    
    public static NotificationChannel findAvailabilityChannel(final NotificationManager notificationManager) {
        // Returns null when no channel with that id has been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }
    
    public static NotificationChannel createStatusChannel(final String id) {
        return new NotificationChannel(id, "Marathi Status Collection Notification", 3);
    }
    
    public static void setChannelDescription(final NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Shows you the marathi status of the day");
    }
    
    public static void clearPreferredColorSpace(final BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
    
    public static void setPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }
    
    /**
     * Canvas.clipOutRect exists only from API 26 onward.
     */
    public static void clipOutRect(final Canvas canvas, final RectF rectF) {
        canvas.clipOutRect(rectF);
    }
    
    public static NotificationChannel createAvailabilityChannel(final String name) {
        // Importance 4 is IMPORTANCE_HIGH; the id matches the one findAvailabilityChannel looks
        // up, so a channel created here is what it finds.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }
    
    public static void enableChannelLights(final NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }
    
    public static void clearOutColorSpace(final BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
    
    public static void setChannelLightColor(final NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.BLUE);
    }
    
    public static void clearOutConfig(final BitmapFactory.Options options) {
        options.outConfig = null;
    }
    
    public static void enableChannelVibration(final NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }
    
    public static void setChannelLockscreenVisibility(final NotificationChannel notificationChannel) {
        // 1 is Notification.VISIBILITY_PUBLIC, showing full content on the lock screen.
        notificationChannel.setLockscreenVisibility(1);
    }
}
