// Stand-in for androidx.core.app.NotificationCompat: Builder over the platform Notification.Builder
// with the shrunk setters the app calls, named from what the app passes them (i = setContentIntent,
// u = setSmallIcon, x = setContentTitle, k = setContentText, j = setSubText, A = setWhen,
// f = setAutoCancel, l = setPriority, b = build) and c = BigTextStyle (i = bigText,
// h = setSummaryText).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class NotificationCompat {
    public static class Builder {
        final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public Builder(Context context) {
            builder = new Notification.Builder(context);
        }

        public Builder i(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder u(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder x(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder k(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder j(CharSequence subText) {
            builder.setSubText(subText);
            return this;
        }

        public Builder A(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder l(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setStyle(c style) {
            builder.setStyle(style.style);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }

    /** BigTextStyle. */
    public static class c {
        final Notification.BigTextStyle style = new Notification.BigTextStyle();

        public c i(CharSequence text) {
            style.bigText(text);
            return this;
        }

        public c h(CharSequence summary) {
            style.setSummaryText(summary);
            return this;
        }
    }
}
