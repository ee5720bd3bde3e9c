/*
 * Process-wide coordinator, obtained through getInstance, that sets up preference, settings,
 * record and scheduling stores plus a RequestDispatcher, then serves further requests through
 * dispatch by call-id remainder. The initialising case fills the tracker, settings, scheduler and
 * analytics fields the other cases read, so it must run first; until then those fields are null.
 * Other cases build request maps from tracker and settings values, record epoch events from
 * message extras and queue an upload, store ids and action ids, and turn extras into notifications
 * shown through NotificationHelper.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ReminderManager {

  public final Context context;
  /**
   * Volatile so the double-checked creation in getInstance publishes a fully constructed object to
   * other threads.
   */
  public static volatile ReminderManager instance;
  public PreferenceStore4 tracker;
  public ProviderClient settings;
  public ContentRecordStore store;
  public ContentStore scheduler;
  public RequestDispatcher analytics;

  public Object dispatch(int callId, Object... args) {
    switch (callId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 3: {
        String userId = (String) args[0];
        String appId = (String) args[1];
        // Initialisation starts by recording the user and app ids in the tracker, before any later
        // case reads them.
        tracker =
            (PreferenceStore4) PreferenceStore4.getInstance(
                225247, context);
        tracker.dispatch(180196, userId, appId);
        // The application flags are read reflectively from ApplicationInfo, with the class and
        // field names built at runtime.
        ApplicationInfo appInfo = context.getApplicationInfo();
        String className =
            CodecUtils.decodeWithKey("", (short) (SeededRandom.nextSecureInt() ^ 0x2899));
        short offset = (short) (SlotTable.mainClassHash() ^ 0x70d9);
        short index = (short) (SlotTable.mainClassHash() ^ 0x38c6);
        int[] chars = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
          int value = cs.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          // Each code point is rebuilt from its CodeStrategy offset minus a shift that depends on
          // its position.
          chars[idx] = cd.shift(cd.offset(value) - (idx * index ^ offset));
          idx++;
        }
        String fieldName = new String(chars, 0, idx);
        Object result = null;
        try {
          Class<?> clazz = Class.forName(className);
          Field field;
          // The condition is constant, so the public-field lookup is the branch taken.
          if (1 != 0) {
            field = clazz.getField(fieldName);
          } else {
            field = clazz.getDeclaredField(fieldName);
          }
          field.setAccessible(true);
          result = field.get(appInfo);
        } catch (Throwable error) {}
        // Reports whether FLAG_DEBUGGABLE is set in the flags value read above.
        EventDispatcher2.dispatch(86349,((Integer) result & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE);
        AppDatabaseHelper2.createAndInit(228996, context);
        settings = new ProviderClient(context);
        store = new ContentRecordStore(context);
        scheduler = new ContentStore(context);
        // A device id is generated through TimestampUtils and saved only when settings has none,
        // so it stays the same on later starts.
        String deviceId = (String) settings.invoke(244012);
        if (deviceId == null) {
          String newDeviceId = (String) TimestampUtils.dispatch(108867);
          settings.invoke(105118, newDeviceId);
        }
        Object constants = RequestDispatcher.constants;
        short seed = (short) (SlotTable.mainClassHash() ^ 0x2c6);
        int[] endpointChars = new int["".length()];
        CharStream endpointStream = new CharStream("");
        int endpointIdx = 0;
        while (endpointStream.hasNext()) {
          int value = endpointStream.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          // Endpoint characters are shifted by twice the seed plus their position.
          endpointChars[endpointIdx] = cd.shift(seed + seed + endpointIdx + cd.offset(value));
          endpointIdx++;
        }
        String endpoint = new String(endpointChars, 0, endpointIdx);
        analytics = new RequestDispatcher(endpoint);
        // One map is sent synchronously and the other posted, then token sync work is scheduled
        // with the context.
        analytics.sendSync(getPrimaryMap());
        analytics.post(getSecondaryMap());
        TokenSyncWorker.scheduleWork(244014, context);
        break;
      }
      case 6: {
        String id = (String) args[0];
        // Stores the given id in settings, which exists only after initialisation.
        settings.invoke(330356, id);
        break;
      }
      case 5: {
        Map config = (Map) args[0];
        JsonParsingTask task = (JsonParsingTask) args[1];
        // Sends a caller-supplied map asynchronously, with results going to the JsonParsingTask.
        analytics.sendAsync(config, task);
        break;
      }
      case 8: {
        // Builds a four-entry map: user and app ids from the tracker, a transport id settings
        // looks up for another tracker value, and one value rebuilt with ShortTable.
        HashMap map = new HashMap(4);
        String userId = (String) tracker.dispatch(11265);
        short userKeySeed = (short) (SeedProvider.getIntKey() ^ 0xffffce06);
        int[] userKeyChars = new int["".length()];
        CharStream userKeyStream = new CharStream("");
        int userKeyIdx = 0;
        while (userKeyStream.hasNext()) {
          int value = userKeyStream.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          userKeyChars[userKeyIdx] = cd.shift(cd.offset(value) - (userKeySeed + userKeyIdx));
          userKeyIdx++;
        }
        map.put(
            new String(userKeyChars, 0, userKeyIdx),
            userId);
        String appId = (String) tracker.dispatch(232749);
        map.put(
            AppUtils.decryptStringWithKeys(
                "", (short) (SeedCache.getSeed() ^ 0xffffa3ba), (short) (SeedCache.getSeed() ^ 0xffffcde4)),
            appId);
        // The tracker value is the lookup key; settings returns the id stored for it.
        String transportId = (String) settings.invoke(217735, (String) tracker.dispatch(251519));
        map.put(
            LabelDecoder.decode(
                "", (short) (SeedRegistry.getSeed() ^ 0x7ffc), (short) (SeedRegistry.getSeed() ^ 0x1e18)),
            transportId);
        String extraKey = TextDecoder.unmask("", (short) (SeedHolder.getSeed() ^ 0x11f0));
        short base = (short) (PcgRandom.getInt() ^ 0xffff9454);
        short step = (short) (PcgRandom.getInt() ^ 0xffffea95);
        int[] extraChars = new int["".length()];
        CharStream extraStream = new CharStream("");
        int extraIdx = 0;
        while (extraStream.hasNext()) {
          int value = extraStream.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          int code = cd.offset(value);
          short[] table = ShortTable.table;
          // Since + and * bind tighter than ^, the table entry, cycled by position, is XORed with
          // base + base + extraIdx * step as a whole before the code offset is added.
          extraChars[extraIdx] = cd.shift((table[extraIdx % table.length] ^ base + base + extraIdx * step) + code);
          extraIdx++;
        }
        map.put(
            extraKey,
            new String(extraChars, 0, extraIdx));
        return map;
      }
      case 9: {
        // Two-entry map pairing two tracker values with keys rebuilt at runtime.
        HashMap map = new HashMap(2);
        String firstValue = (String) tracker.dispatch(281553);
        short add = (short) (SlotTable.mainClassHash() ^ 0x199);
        short sub = (short) (SlotTable.mainClassHash() ^ 0x3f20);
        int[] firstChars = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstIdx = 0;
        while (firstStream.hasNext()) {
          int value = firstStream.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          firstChars[firstIdx] = cd.shift(add + firstIdx + cd.offset(value) - sub);
          firstIdx++;
        }
        map.put(
            new String(firstChars, 0, firstIdx),
            firstValue);
        String secondValue = (String) tracker.dispatch(244011);
        short seed = (short) (SeedHolder.getSeed() ^ 0x66e1);
        int[] secondChars = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondIdx = 0;
        while (secondStream.hasNext()) {
          int value = secondStream.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          secondChars[secondIdx] = cd.shift(seed + secondIdx + cd.offset(value));
          secondIdx++;
        }
        map.put(
            new String(secondChars, 0, secondIdx),
            secondValue);
        return map;
      }
      case 12: {
        Bundle extras = (Bundle) args[0];
        short seed = (short) (SlotTable.mainClassHash() ^ 0x443c);
        int[] chars = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
          int value = cs.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          chars[idx] = cd.shift(cd.offset(value) - (seed ^ idx));
          idx++;
        }
        String epoch = new String(chars, 0, idx);
        // Nothing happens when the key is absent; when present its value must parse as an int, and
        // a parse failure is reported with the bundle and ends the case without recording.
        if (extras.containsKey(epoch)) {
          int epochTime = 0;
          try {
            epochTime = Integer.parseInt(extras.getString(epoch));
          } catch (NumberFormatException e) {
            Object[] p = new Object[]{extras};
            EventDispatcher2.dispatch(116378, e, ByteScanner.decodeName("", (short) (SeedStore.getSeed() ^ 0x7ce4),
                                      (short) (SeedStore.getSeed() ^ 0x41fe)), p);
            break;
          }
          // The current time, both formatted and in milliseconds, goes into the EventRecord, which
          // the scheduler stores before an upload is enqueued.
          Calendar calendar = (Calendar) TimestampUtils.dispatch(221488);
          String formattedTimestamp = (String) TimestampUtils.dispatch(116377, calendar);
          long millis = calendar.getTimeInMillis();
          EventRecord record = (EventRecord) EventRecord.dispatch(105115, epochTime, formattedTimestamp, millis);
          scheduler.dispatch(198966, record);
          EnqueueWorker.enqueueUpload(78839, context);
        }
        break;
      }
      case 4: {
        Bundle extras = (Bundle) args[0];
        short seed = (short) (SeedStore.getSeed() ^ 0x5a7a);
        int[] chars = new int["".length()];
        CharStream cs = new CharStream("");
        int idx = 0;
        while (cs.hasNext()) {
          int value = cs.nextCode();
          CodeStrategy cd = CodeStrategy.forCode(value);
          chars[idx] = cd.shift(cd.offset(value) - (seed + seed + idx));
          idx++;
        }
        // Stores the action id taken from extras, then re-dispatches the same extras to another
        // case.
        String actionId = extras.getString(new String(chars, 0, idx));
        settings.invoke(225245, actionId);
        dispatch(30044, extras);
        break;
      }
      case 11: {
        Context context = (Context) args[0];
        PendingIntent pendingIntent = (PendingIntent) args[1];
        int notificationId = (Integer) args[2];
        String title = (String) args[3];
        String message = (String) args[4];
        String channelId = (String) args[5];
        long timestamp = (Long) args[6];
        // Icon and color come from ConfigHolder on every call, and a new NotificationHelper is
        // built for each notification.
        int smallIcon = (Integer) ConfigHolder.dispatch(202723);
        int largeIcon = (Integer) ConfigHolder.dispatch(296570);
        int color = (Integer) ConfigHolder.dispatch(97609);
        NotificationHelper helper = new NotificationHelper(smallIcon, largeIcon, color);
        helper.showNotification(
            context, pendingIntent, notificationId, title, message, channelId, timestamp);
        return null;
      }
      case 2: {
        Bundle extras = (Bundle) args[0];
        String payload = extras.getString(TextDecoder.decode("", (short) (SeededRandom.nextSecureInt() ^ 0x2df0)), null);
        // A missing or empty payload shows nothing and returns false.
        if (!TextUtils.isEmpty(payload)) {
          long now = System.currentTimeMillis();
          // The payload hash is the PendingIntent request code, so a repeated payload updates its
          // earlier pending intent through FLAG_UPDATE_CURRENT; the same number is also passed on
          // to the notification call.
          int requestCode = payload.hashCode();
          Intent intent = (Intent) ConfigHolder.dispatch(187702, context, extras);
          PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
          String textKey = KeyDecoder.decode("", (short) (SeedStore.getSeed() ^ 0x75dc));
          // Title and message are read from the same key, so both hold the same text.
          String title = extras.getString(textKey);
          String message = extras.getString(textKey);
          String channelId = extras.getString(AppUtils.decryptString("", (short) (SeededRandom.nextSecureInt() ^ 0x4058)));
          dispatch(289069, context, pendingIntent, requestCode, title, message, channelId, now);
          return true;
        }
        return false;
      }
      case 1: {
        // Null until initialisation has created the dispatcher.
        return analytics;
      }
    }
    return null;
  }

  private Map<String, Object> getPrimaryMap() {
    return (Map<String, Object>) dispatch(229002);
  }

  private Map<String, Object> getSecondaryMap() {
    return (Map<String, Object>) dispatch(315345);
  }

  public ReminderManager(Context context) {
    this.context = context;
  }

  /**
   * Singleton accessor: call 10 with a Context in {@code args[0]} returns the shared
   * instance, creating it on first use; other calls return null.
   */
  public static Object getInstance(int callId, Object... args) {
    switch (callId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 10: {
        Context context = (Context) args[0];
        // The first Context passed is kept for the instance's lifetime; later calls ignore theirs.
        if (instance == null) {
          synchronized (ReminderManager.class) {
            if (instance == null) {
              instance = new ReminderManager(context);
            }
          }
        }
        return instance;
      }
    }
    return null;
  }
    
  public Object invoke(int i, Object... o) {
    return dispatch(i, o);
  }

  public void processMap(Map<String, Object> data, JsonParsingTask task) {
      // Forwards the data and task unchanged to dispatch.
      dispatch(330357, data, task);
  }
}
