/*
 * Routes analytics and availability calls through one static dispatcher, dispatchImpl, whose
 * integer selector is reduced modulo a value built from SeedProvider.getIntKey(); the remainder
 * picks the case. One case installs a shared ReminderManager in the static field and configures it
 * with two strings under the class lock. Another case returns that manager under the same lock, or
 * throws NullPointerException if nothing has been installed. The cases that forward a Bundle or a
 * map fetch the manager through a nested dispatch. A separate case asks Google Play services
 * whether they are usable and reports any failure code through EventDispatcher2.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;

public class AnalyticsHelper {
  /**
   * Within this class it is written only by the installing case and read only by the getter case,
   * and both hold the AnalyticsHelper class lock.
   */
  public static ReminderManager analytics;

  public static void report(Map<String, Object> params, JsonParsingTask callback) {
    dispatchImpl(232755, params, callback);
  }

  public static void enqueue(int greenPercent, int longPressRange, int scrollThreshold, Class<?> clazz) {
    dispatchImpl(131399, greenPercent, longPressRange, scrollThreshold, clazz);
  }

  /**
   * Each case casts args by position, so callers must pass exactly the types that case expects. A
   * remainder that matches no case returns null, and so do the cases that end with break.
   */
  public static Object dispatchImpl(int i, Object... args) {
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 8: {
        EventDispatcher2.dispatch(86349, ((Boolean)args[0]).booleanValue());
      }
        break;
      case 9: {
        ConfigHolder.enqueue((Integer)args[0], (Integer)args[1], (Integer)args[2], (Class)args[3]);
      }
        break;
      case 5: {
        // The manager's answer is unboxed here, so a null result would throw NullPointerException.
        return ((Boolean)((ReminderManager)dispatchImpl(120132)).dispatch(240258, (Bundle)args[0])).booleanValue();
      }
      case 7: {
        ((ReminderManager)dispatchImpl(120132)).processMap((Map)args[0], (JsonParsingTask)args[1]);
      }
        break;
      case 10: {
        ((ReminderManager)dispatchImpl(120132)).dispatch(30036, (Bundle)args[0]);
      }
        break;
      case 4: {
        // Holding the class lock makes this read wait until any install-and-configure sequence in
        // the other synchronized case has finished.
        synchronized (AnalyticsHelper.class) {
          if (analytics == null) {
            throw new NullPointerException(OffsetShifter.decode("",
                (short)(SlotTable.mainClassHash()^0x4cd7)));
          }
          return analytics;
        }
      }
      case 6: {
        synchronized (AnalyticsHelper.class) {
          // The assignment and the configuration call that follows share one lock, so the getter
          // cannot hand out the manager between them.
          AnalyticsHelper.analytics = (ReminderManager)ReminderManager.getInstance(341624, (Context)args[0]);
          analytics.dispatch(86345, (String)args[1], (String)args[2]);
        }
      }
        break;
      case 3: {
        Context context;
        context = (android.content.Context)args[0];
        int isAvailable;
          // Google Play services reports 0 (ConnectionResult.SUCCESS) when it is usable. Any other
          // value is an error code.
          isAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
          final boolean available;
        if (isAvailable != 0) {
          StringBuilder builder = new StringBuilder();
          short firstKey = (short)(SecureRandomSource.nextInt2()^0x64b4);
          short secondKey = (short)(SecureRandomSource.nextInt2()^0xc84);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int index = codec.toIndex(codePoint);
            short[] table = KeyTable.values;
            codes[count] = codec.fromIndex(index - (table[count % table.length] ^ count * secondKey + firstKey));
            count++;
          }
          // The numeric status is appended to the message, so the report carries the exact error
          // code.
          String message = builder.append(new String(codes, 0, count)).append(isAvailable).toString();
          available = false;
          EventDispatcher2.dispatch(266543, message, new Object[0]);
        } else {
          available = true;
        }
        return available;
      }
    }
    return null;
  }
}
