/*
 * Provides static helpers chosen by operation code: a random UUID string, a Calendar in a time
 * zone whose ID is decoded at run time, and the flattening of a Calendar into one string. All
 * three paths share one dispatch, and any other remainder returns null.
 */
package app.core;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.UUID;

public class TimestampUtils {

    public static Object dispatch(int i, Object... objArr) {
        Object obj;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 0x1: {
                obj = UUID.randomUUID().toString();
                break;
            }
            case 0x2: {
                // The zone ID is decoded from a keyed string. TimeZone.getTimeZone falls back to
                // GMT for an ID it does not recognise.
                obj = Calendar.getInstance(TimeZone.getTimeZone(AppUtils.decryptString("", (short) (SeedProvider.getIntKey() ^ 0xffffc47a))));
                break;
            }
            case 0x3: {
                Calendar calendar = (Calendar) objArr[0];
                if (calendar == null) {
                    // A null calendar gives an empty string instead of throwing.
                    return "";
                }
                short key = (short) (FormatKeySource.get() ^ 0x3e43);
                int[] chars = new int["anbor&".length()];
                CodePointReader reader = new CodePointReader("anbor&");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.read();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // The format pattern is derived from the literal by subtracting three times
                    // the key plus the index from each code point.
                    chars[count] = shifter.toChar(shifter.toValue(codePoint) - (key + key + key + count));
                    count++;
                }
                String format = new String(chars, 0, count);
                // Fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE
                // and SECOND. The year is written as is and each later field goes through the same
                // format. MONTH is zero-based, so index 0 is written as 1.
                obj = calendar.get(1) + String.format(format, Integer.valueOf(calendar.get(2) + 1)) + String.format(format, Integer.valueOf(calendar.get(5))) + String.format(format, Integer.valueOf(calendar.get(11))) + String.format(format, Integer.valueOf(calendar.get(12))) + String.format(format, Integer.valueOf(calendar.get(13)));
                break;
            }
            default:
                return null;
        }
        return obj;
    }
}
