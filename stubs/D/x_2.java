// Stand-in for the support library's notification builder (NotificationCompat.Builder): collects
// the fields the app sets and a() builds a framework Notification on the given channel, with the
// big-text style when one was set.
package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class x_2 {
    public final Context context;
    public final String channelId;
    /** Holds the small icon (s.icon) like the notification being built. */
    public final Notification s = new Notification();
    /** Title. */
    public CharSequence e;
    /** Text. */
    public CharSequence f;
    /** Tap intent. */
    public PendingIntent g;
    /** Priority (0 default). */
    public int j;
    /** Accent colour. */
    public int o;
    /** Lock-screen visibility (1 public). */
    public int p;
    public v_2 style;
    public boolean autoCancel;
    public Bitmap largeIcon;
    public int defaults;

    public x_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text cut to 5120 characters, as notifications keep no more. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void f(v_2 style) {
        this.style = style;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void e(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    /** Default sound / vibration / lights flags (Notification.DEFAULT_*). */
    public void d(int defaults) {
        this.defaults = defaults;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel(autoCancel)
                .setLargeIcon(largeIcon)
                .setColor(o)
                .setVisibility(p)
                .setPriority(j)
                .setDefaults(defaults);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.x));
        }
        return builder.build();
    }
}
