package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The push notification settings the app hands over (enqueue, which AnalyticsHelper calls as
 * JobEnqueuer): the notification's small and large icons and colour (cases 7, 4, 5) and the
 * activity a notification opens (case 2 builds its intent with the message's extras).
 */
public final class ConfigHolder {
    public static int smallIcon;
    public static int largeIcon;
    public static int color;
    public static Class<?> activityClass;

    public static void enqueue(int smallIcon, int largeIcon, int color, Class<?> activityClass) {
        ConfigHolder.smallIcon = smallIcon;
        ConfigHolder.largeIcon = largeIcon;
        ConfigHolder.color = color;
        ConfigHolder.activityClass = activityClass;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Context context = (Context) args[0];
                Bundle extras = (Bundle) args[1];
                Intent intent = activityClass != null
                        ? new Intent(context, activityClass)
                        : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent().setPackage(context.getPackageName());
                }
                return intent.putExtras(extras);
            }
            case 4:
                return largeIcon;
            case 5:
                return color;
            case 7:
                return smallIcon;
            default:
                return null;
        }
    }
}
