// Stand-in for the NotificationCompat API 26 helper in androidx.core.app under the shrinker's
// name o: a(builder, timeout) sets the notification's timeout.
package androidx.core.app;

import android.app.Notification;

public final class o {
    private o() {
    }

    public static Notification.Builder a(Notification.Builder builder, long durationMs) {
        return builder.setTimeoutAfter(durationMs);
    }
}
