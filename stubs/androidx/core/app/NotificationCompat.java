// Stand-in for the support library's notification helper (NotificationCompat): its Builder collects
// the fields the app sets and build() makes a framework Notification on the given channel, with the
// BigTextStyle when one was set.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {

    public static class Builder {
        public final Context mContext;
        public final String mChannelId;
        /** Holds the small icon (mNotification.icon) like the notification being built. */
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        /** Priority (0 default). */
        public int mPriority;
        /** Accent colour. */
        public int mColor;
        /** Lock-screen visibility (1 public). */
        public int mVisibility;
        public BigTextStyle mStyle;
        public boolean mAutoCancel;
        public Bitmap mLargeIcon;
        public int mDefaults;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        /** Text cut to 5120 characters, as notifications keep no more. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > 5120) {
                return text.subSequence(0, 5120);
            }
            return text;
        }

        /**
         * Setters return void here, unlike the library's, which return the builder for chaining.
         */
        public void setStyle(BigTextStyle style) {
            this.mStyle = style;
        }

        public void setAutoCancel(boolean autoCancel) {
            this.mAutoCancel = autoCancel;
        }

        public void setLargeIcon(Bitmap largeIcon) {
            this.mLargeIcon = largeIcon;
        }

        /** Default sound / vibration / lights flags (Notification.DEFAULT_*). */
        public void setDefaults(int defaults) {
            this.mDefaults = defaults;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(mAutoCancel)
                    .setLargeIcon(mLargeIcon)
                    .setColor(mColor)
                    .setVisibility(mVisibility)
                    .setPriority(mPriority)
                    .setDefaults(mDefaults);
            // Only BigTextStyle is carried over; the library takes any Style.
            if (mStyle != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(mStyle.mBigText));
            }
            return builder.build();
        }
    }

    /** The long text shown when the notification is expanded. */
    public static class BigTextStyle {
        public CharSequence mBigText;
    }
}
