/*
 * Runs an Android service that builds a notification from intent extras, goes to the foreground
 * with it, and later stops itself. Every lifecycle callback and helper forwards a fixed id plus
 * its arguments to the private dispatcher AYD, which reduces the id by a divisor taken from
 * ConfigFlags.value() and runs the matching case. A start command holds an integer extra that
 * leads to a() or b(), and the channel helper c() is called from the notification-building case on
 * API 26 and later. Field h is filled in the creation case and read by channel creation, so
 * creation must come first.
 */
package com.google.android.play.core.assetpacks;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import core.CharCursor;
import core.CharMapper;
import core.ConfigFlags;
import core.HashSeed;
import core.KeyDecoder;
import app.core.LogTag;
import core.MaskDecoder;
import app.core.MersenneRandom;
import core.OffsetDecoder;
import app.core.PcgRandom;
import app.core.SeedGenerator;
import app.core.SeededRandom;
import core.ShiftDecoder;
import core.ShiftSeed;
import app.core.ShortTable;
import core.TableDecoder;
import core.TextDecoder;
import core.XorDecoder;

/** Service that displays a notification for ongoing extractions. */
public class ExtractionForegroundService extends Service {

  /**
   * Context used to build the notification and to look up the notification manager; it must be
   * non-null before those steps read it.
   */
  public Context c;
  /**
   * Receives true just before the service goes foreground and false just before it stops.
   */
  public e2 g;
  /**
   * Filled by the creation case; the channel case calls createNotificationChannel on it, so
   * creation must have run first.
   */
  public NotificationManager h;
  /**
   * Logger used for the start, stop and unknown-command messages.
   */
  public final LogTag a = new LogTag(XorDecoder.decode("",
      (short) (SeedGenerator.value() ^ 0x1a78), (short) (SeedGenerator.value() ^ 0x4f53)));

  /**
   * Generic entry point that passes any id and arguments straight to the dispatcher.
   */
  public Object MTC(int id, Object... args) {
    return AYD(id, args);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // Whatever the dispatcher returns for this id, null included, is cast to IBinder.
    return (IBinder) AYD(210229, intent);
  }

  @Override
  public final void onCreate() {
    AYD(277802);
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // The returned Integer is unboxed, so the dispatcher must yield a non-null value for this id.
    return (Integer) AYD(345375, intent, flags, startId);
  }

  // Routes each call id to the matching member body.
  private Object AYD(int id, Object... args) {
    Integer result = null;
    // The divisor comes from ConfigFlags.value() at run time, so the case an id reaches depends on
    // that value; a remainder with no case returns null.
    switch (id % (0xcf39c92e ^ ConfigFlags.value())) {
      case 2:
        {
          Intent intent = (Intent) args[0];
          // Holding the service's monitor keeps notification building and foreground start from
          // interleaving with the stop and channel cases, which lock the same object.
          synchronized (this) {
            String title = intent.getStringExtra(ShiftDecoder.decode("",
                (short) (SeededRandom.value() ^ 0x6d90)));
            short subtitleSeed = (short) (SeedGenerator.value() ^ 0x6bb2);
            int[] subtitleKey = new int["".length()];
            CharCursor subtitleCursor = new CharCursor("");
            int subtitleLength = 0;
            while (subtitleCursor.hasNext()) {
              int codePoint = subtitleCursor.next();
              CharMapper mapper = CharMapper.of(codePoint);
              subtitleKey[subtitleLength] = mapper.fromCode((subtitleSeed ^ subtitleLength) + mapper.toCode(codePoint));
              subtitleLength++;
            }
            String subtitle = intent.getStringExtra(new String(subtitleKey, 0, subtitleLength));
            // The timeout defaults to 600000 ms, ten minutes, when the extra is absent, and is
            // handed along with the builder in the API 26 branch.
            long timeout = intent.getLongExtra(OffsetDecoder.decode("",
                (short) (PcgRandom.value() ^ 0xffff9bc1)), 600000L);
            short intentSeed = (short) (SeedGenerator.value() ^ 0x8d5);
            int[] intentKey = new int["".length()];
            CharCursor intentCursor = new CharCursor("");
            int intentLength = 0;
            while (intentCursor.hasNext()) {
              int codePoint = intentCursor.next();
              CharMapper mapper = CharMapper.of(codePoint);
              intentKey[intentLength] = mapper.fromCode(mapper.toCode(codePoint) - (intentSeed + intentSeed + intentSeed + intentLength));
              intentLength++;
            }
            PendingIntent contentIntent = (PendingIntent) intent.getParcelableExtra(new String(intentKey, 0, intentLength));
            int sdkInt = Build.VERSION.SDK_INT;
            Notification.Builder builder;
            // From API 26 a Notification.Builder takes a channel id, so that branch uses the
            // channel constructor; older releases get priority -2, the minimum priority constant.
            if (sdkInt >= 26) {
              Context context = this.c;
              String channelId = MaskDecoder.decode("",
                  (short) (ConfigFlags.value() ^ 0xffffd3bf), (short) (ConfigFlags.value() ^ 0xffffc9b7));
              builder = androidx.core.app.o.a(new Notification.Builder(context, channelId), timeout);
            } else {
              Context context = this.c;
              builder = new Notification.Builder(context).setPriority(-2);
            }
            // Tapping the notification fires the caller's PendingIntent only when one was
            // supplied.
            if (contentIntent != null) {
              builder.setContentIntent(contentIntent);
            }
            // Uses the system download icon and marks the notification as not ongoing.
            Notification.Builder iconBuilder = builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(false);
            String contentTitle;
            // A missing title or subtitle extra is replaced by a computed default string, so both
            // setters get a non-null value.
            if (title == null) {
              short titleSeed = (short) (PcgRandom.value() ^ 0xffff8f02);
              int[] defaultTitle = new int["".length()];
              CharCursor titleCursor = new CharCursor("");
              int titleLength = 0;
              while (titleCursor.hasNext()) {
                int codePoint = titleCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                defaultTitle[titleLength] = mapper.fromCode(titleSeed + titleSeed + titleLength + mapper.toCode(codePoint));
                titleLength++;
              }
              contentTitle = new String(defaultTitle, 0, titleLength);
            } else {
              contentTitle = title;
            }
            Notification.Builder titleBuilder = iconBuilder.setContentTitle(contentTitle);
            if (subtitle == null) {
              short defaultSubtitleSeed = (short) (HashSeed.value() ^ 0x2c76);
              int[] defaultSubtitle = new int["".length()];
              CharCursor defaultSubtitleCursor = new CharCursor("");
              int defaultSubtitleLength = 0;
              while (defaultSubtitleCursor.hasNext()) {
                int codePoint = defaultSubtitleCursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                defaultSubtitle[defaultSubtitleLength] = mapper.fromCode(mapper.toCode(codePoint) - (defaultSubtitleSeed + defaultSubtitleSeed + defaultSubtitleLength));
                defaultSubtitleLength++;
              }
              subtitle = new String(defaultSubtitle, 0, defaultSubtitleLength);
            }
            titleBuilder.setSubText(subtitle);
            int color = intent.getIntExtra(TableDecoder.decode("", (short) (MersenneRandom.value() ^ 0xdb7),
                (short) (MersenneRandom.value() ^ 0x1882)), 0);
            // A color extra of 0 counts as unset; any other value also sets visibility -1, the
            // secret visibility that hides the notification on a secure lock screen.
            if (color != 0) {
              builder.setColor(color).setVisibility(-1);
            }
            Notification notification = builder.build();
            LogTag logger = this.a;
            short messageSeed = (short) (ConfigFlags.value() ^ 0xffffed83);
            short messageMask = (short) (ConfigFlags.value() ^ 0xffffd570);
            int[] message = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
              int codePoint = messageCursor.next();
              CharMapper mapper = CharMapper.of(codePoint);
              int value = mapper.toCode(codePoint);
              short[] table = ShortTable.VALUES;
              message[messageLength] = mapper.fromCode(value - (table[messageLength % table.length] ^ messageLength * messageMask + messageSeed));
              messageLength++;
            }
            logger.dispatch(93854, new String(message, 0, messageLength), new Object[0]);
            // g.a(true) runs before startForeground, matching g.a(false) in the stop case.
            g.a(true);
            // On API 26 and later the channel named in the intent is created here, because it must
            // exist before startForeground posts a notification on it; a null name falls back to a
            // default in the channel case.
            if (sdkInt >= 26) {
              c(intent.getStringExtra(XorDecoder.decodeWithSeed("",
                  (short) (ShiftSeed.value() ^ 0xffffafe3))));
            }
            // Posts the notification under a fixed id and moves the service to the foreground.
            startForeground(-1883842196, notification);
            // This break leaves the switch, so the result stays null.
            break;
          }
        }
      // Logs, reports false through g, removes the notification by passing true to stopForeground,
      // then stops the service; the result is null.
      case 3:
        synchronized (this) {
          LogTag logger = this.a;
          short seed = (short) (SeedGenerator.value() ^ 0x210e);
          short offset = (short) (SeedGenerator.value() ^ 0x2ae);
          int[] message = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            message[length] = mapper.fromCode(mapper.toCode(codePoint) - (seed + length) + offset);
            length++;
          }
          logger.dispatch(244014, new String(message, 0, length), new Object[0]);
          g.a(false);
          stopForeground(true);
          stopSelf();
          break;
        }
      case 4:
        {
          String channelName = (String) args[0];
          synchronized (this) {
            // A null channel name falls back to a computed default; the channel id is computed
            // separately and does not depend on the name.
            if (channelName == null) {
              channelName = TextDecoder.decode("",
                  (short) (ConfigFlags.value() ^ 0xffffdb39), (short) (ConfigFlags.value() ^ 0xffffc659));
            }
            short seed = (short) (ConfigFlags.value() ^ 0xffff8590);
            int[] channelKey = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharMapper mapper = CharMapper.of(codePoint);
              channelKey[length] = mapper.fromCode(seed + seed + seed + length + mapper.toCode(codePoint));
              length++;
            }
            String channelId = new String(channelKey, 0, length);
            // IMPORTANCE_LOW shows the notification without sound; creating a channel whose id
            // already exists updates it rather than adding a second one.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            h.createNotificationChannel(notificationChannel);
            break;
          }
        }
      // Accepts an Intent and returns null, so no binder is offered.
      case 5:
        {
          Intent intent = (Intent) args[0];
          result = null;
          break;
        }
      // After super.onCreate(), the NotificationManager is looked up through field c and cached in
      // h for the channel case.
      case 6:
        super.onCreate();
        h1.h(getApplicationContext()).a(this);
        h = (NotificationManager) this.c.getSystemService(TableDecoder.unpack("",
            (short) (MersenneRandom.value() ^ 0x1d31), (short) (MersenneRandom.value() ^ 0x303a)));
        break;
      case 7:
        {
          Intent intent = (Intent) args[0];
          ((Integer) args[1]).intValue();
          ((Integer) args[2]).intValue();
          // An integer extra picks the action: 1 runs a(intent), 2 runs b(), and any other value,
          // including the default 0 for a missing extra, is only logged with the value as
          // argument.
          int command = intent.getIntExtra(KeyDecoder.decode("", (short) (SeedGenerator.value() ^ 0x7415),
              (short) (SeedGenerator.value() ^ 0x3a65)), 0);
          if (command == 1) {
            a(intent);
          } else if (command == 2) {
            b();
          } else {
            LogTag logger = this.a;
            Object[] logArgs = {command};
            short seed = (short) (MersenneRandom.value() ^ 0x724e);
            int[] message = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharMapper mapper = CharMapper.of(codePoint);
              message[length] = mapper.fromCode(seed + length + mapper.toCode(codePoint));
              length++;
            }
            logger.dispatch(304076, new String(message, 0, length), logArgs);
          }
          // Every path here returns 2, Service.START_NOT_STICKY, so the system does not recreate
          // the service after killing it.
          result = 2;
          break;
        }
      default:
        return null;
    }
    return result;
  }

  /**
   * Passes the start intent to the dispatcher under a fixed id.
   */
  private final void a(Intent intent) {
    AYD(75082, intent);
  }

  /**
   * Asks the dispatcher, under a fixed id, to run the stop path.
   */
  private final void b() {
    AYD(221489);
  }

  /**
   * NotificationChannel exists only from API 26, so callers check the SDK level before calling
   * this.
   */
  @TargetApi(26)
  private final void c(String channelName) {
    AYD(52560, channelName);
  }
}
