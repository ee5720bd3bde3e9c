/*
 * Posts one notification using the icons and priority fixed at construction. showNotification
 * boxes its arguments and passes them to handle. handle gets the notification service and reads a
 * field of the application info by reflection, which it uses as the target SDK level. On API 26 or
 * later with that level also 26 or above, it first registers a channel, which those platforms
 * require before a notification can be shown. The builder then gets the intent, icons, texts,
 * timestamp, auto-cancel, priority and a big-text style, and is posted under the given id.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;

public class NotificationHelper {
    /**
     * The small icon's drawable resource id. A value of zero or below skips posting entirely.
     */
    public int smallIcon;
    /**
     * Resource id decoded into the large-icon bitmap. It must also be positive for anything to be
     * posted.
     */
    public int largeIconRes;
    /**
     * Passed to setPriority. On API 26 and later the channel's importance governs instead.
     */
    public int priority;

    public NotificationHelper(int smallIcon, int largeIconRes, int priority) {
        this.smallIcon = smallIcon;
        this.largeIconRes = largeIconRes;
        this.priority = priority;
    }

    private Object handle(int code, Object... args) {
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 1:
                Context context = (Context) args[0];
                PendingIntent contentIntent = (PendingIntent) args[1];
                int notifId = ((Integer) args[2]).intValue();
                String title = (String) args[3];
                String detail = (String) args[4];
                String time = (String) args[5];
                long when = ((Long) args[6]).longValue();
                // Both ids must be positive. If either is zero or negative, the call posts nothing
                // and returns null with no error.
                if (smallIcon > 0 && largeIconRes > 0) {
                    NotificationManager notifyManager = (NotificationManager) context.getSystemService(PermissionHelper.decodeKeyed("", (short) (SecureRandomSource.nextInt2() ^ 0xa27)));
                    ApplicationInfo appInfo = context.getApplicationInfo();
                    // Builds the class name by running each code point of the encoded literal
                    // through its strategy. The offset minus the key XOR the position is shifted
                    // back into a code point.
                    short classNameKey = (short) (MersenneRandom.nextInt() ^ 0xffffa8d1);
                    int[] classNameCodes = new int["".length()];
                    CharCursor classNameCursor = new CharCursor("");
                    int classNameLength = 0;
                    while (classNameCursor.hasMore()) {
                        int code2 = classNameCursor.nextCode();
                        CodeStrategy codeStrategy = CodeStrategy.forCode(code2);
                        classNameCodes[classNameLength] = codeStrategy.shift(codeStrategy.offset(code2) - (classNameKey ^ classNameLength));
                        classNameLength++;
                    }
                    String className = new String(classNameCodes, 0, classNameLength);
                    // The name of the field to read comes from a second decoded literal.
                    String fieldName = ByteScanner.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffe42d), (short) (MersenneRandom.nextInt() ^ 0xffff8d47));
                    Object targetSdkVersion = null;
                    // Any failure to find, open or read the field is caught here, which leaves the
                    // value null.
                    try {
                        Class<?> clazz = Class.forName(className);
                        // The condition is constant true, so only public fields are searched,
                        // inherited ones included.
                        Field field = 1 != 0 ?
                                clazz.getField(fieldName) :
                                clazz.getDeclaredField(fieldName);
                        field.setAccessible(true);
                        targetSdkVersion = field.get(appInfo);
                    } catch (Throwable ignored) {
                    }
                    // Unboxing a null value throws NullPointerException, so a failed reflective
                    // read ends the call there.
                    int targetSdk = (Integer) targetSdkVersion;
                    NotificationCompat.Builder notification;
                    // A channel is needed only when both the device and the read target level are
                    // at least 26. For example, device 30 with target 25 takes the builder without
                    // a channel.
                    if (Build.VERSION.SDK_INT >= 26 && targetSdk >= 26) {
                        short channelIdKey = (short) (SlotTable.mainClassHash() ^ 0x3f59);
                        int[] channelIdCodes = new int["".length()];
                        CharCursor channelIdCursor = new CharCursor("");
                        int channelIdLength = 0;
                        while (channelIdCursor.hasMore()) {
                            int code2 = channelIdCursor.nextCode();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(code2);
                            int offset = codeStrategy.offset(code2);
                            short[] table = ShortTable.table;
                            // By Java precedence this is the table entry XOR (2·key + position),
                            // plus the offset. For example, key 5 at position 1 XORs the entry
                            // with 11.
                            channelIdCodes[channelIdLength] = codeStrategy.shift((table[channelIdLength % table.length] ^ channelIdKey + channelIdKey + channelIdLength) + offset);
                            channelIdLength++;
                        }
                        String channelId = new String(channelIdCodes, 0, channelIdLength);

                        short channelNameKey = (short) (SeedProvider.getIntKey() ^ 0xffffb5da);
                        int[] channelNameCodes = new int["".length()];
                        CharCursor channelNameCursor = new CharCursor("");
                        int channelNameLength = 0;
                        while (channelNameCursor.hasMore()) {
                            int code2 = channelNameCursor.nextCode();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(code2);
                            // The channel name uses (key XOR position) plus the strategy offset,
                            // then shifts the result back into a code point.
                            channelNameCodes[channelNameLength] = codeStrategy.shift((channelNameKey ^ channelNameLength) + codeStrategy.offset(code2));
                            channelNameLength++;
                        }
                        String channelName = new String(channelNameCodes, 0, channelNameLength);

                        // Creating a channel again with an existing id does not add a second
                        // channel. The platform keeps the existing channel and updates its name.
                        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        channel.setShowBadge(true);
                        notifyManager.createNotificationChannel(channel);
                        String createdChannelId = channel.getId();
                        notification = new NotificationCompat.Builder(context, createdChannelId);
                    } else {
                        // Builder without a channel, used below API 26 or when the target level is
                        // lower than 26.
                        notification = new NotificationCompat.Builder(context);
                    }
                    notification.setContentIntent(contentIntent);
                    notification.setSmallIcon(smallIcon);
                    // decodeResource returns null if the id does not decode as an image. The
                    // notification then has no large icon.
                    notification.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIconRes));
                    notification.setContentTitle(title);
                    notification.setContentText(detail);
                    notification.setSubText(time);
                    notification.setWhen(when);
                    // Auto-cancel removes the notification when the user taps it.
                    notification.setAutoCancel(true);
                    notification.setPriority(priority);
                    // The expanded style shows the full detail and repeats the time as its
                    // summary, because the collapsed text may be cut to one line.
                    NotificationCompat.BigTextStyle content = new NotificationCompat.BigTextStyle();
                    content.bigText(detail);
                    content.setSummaryText(time);
                    notification.setStyle(content);

                    // Posting with an id that is already showing replaces that notification rather
                    // than adding a new one.
                    notifyManager.notify(notifId, notification.build());
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public void showNotification(Context context,PendingIntent contentIntent, int notifId, String title,
                                 String detail, String time, long when) {
        handle(105113, context, contentIntent, Integer.valueOf(notifId), title, detail, time, Long.valueOf(when));
    }
}
