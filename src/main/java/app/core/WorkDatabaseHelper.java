/*
 * Reads and writes one flag through the WorkDatabase preference DAO and, in a static method, moves
 * two values from SharedPreferences into the database. The instance dispatch has a read case that
 * turns a stored Long into a Boolean and a write case that stores a boolean under a name built at
 * run time; invoke is the only way in. migratePreferences runs a built statement twice on a
 * SqlConnection, brackets the work with calls on the connection, and does nothing when neither
 * preference key exists.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.WorkDatabase;

public class WorkDatabaseHelper
{
    public final WorkDatabase database;

    public WorkDatabaseHelper (final WorkDatabase database)
    {
        this.database = database;
    }

    private Object dispatch (final int id, final Object... args)
    {
        // Stays null for the write case, so storing returns null.
        Boolean result = null;
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            case 1:
            {
                final Long value = (Long) this.database.preferenceDao()
                        .MTC(228410, TrackStore.decodePayload("", (short) (RuntimeKey.value() ^ 0xffffbb63),
                                (short) (RuntimeKey.value() ^ 0xfffff693)));
                // True only when the stored value is exactly 1; null or any other number, such as
                // 0 or 2, gives false.
                result = value != null && value == 1L;
                break;
            }
            case 2:
            {
                final boolean enabled = (Boolean) args[0];
                final short key = (short) (BaseMask.value() ^ 0x2a59);
                final int[] chars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                    index++;
                }
                final String name = new String(chars, 0, index);
                this.database.preferenceDao()
                        .MTC(72052, new StringLongPair(name, enabled));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Copies the stored values into the database and clears the preferences.
    public static Object  migratePreferences (final int id,final Object...args)
    {
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            case 4:
            {
                final Context context = (Context) args[0];
                final SqlConnection db = (SqlConnection) args[1];

                final short base = (short) (ShiftMask.value() ^ 0xffff87ab);
                final short offset = (short) (ShiftMask.value() ^ 0xffff8540);
                final int[] chars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    chars[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) - offset);
                    index++;
                }
                final String statement = new String(chars, 0, index);
                {
                    // Mode 0 opens the preference file as private to the app.
                    final SharedPreferences preferences = context.getSharedPreferences(KeyDecoder.decodeWithStep("",
                            (short) (OffsetMask.value() ^ 0x4fe8), (short) (OffsetMask.value() ^ 0x1ea7)), 0);
                    final String booleanKey = ByteScanner.decode("", (short) (StepMask.value() ^ 0xffffadc2));
                    final boolean hasBooleanKey = preferences.contains(booleanKey);
                    final String longKey = TextDecoder.decodeWithStep("",
                            (short) (RuntimeKey.value() ^ 0xffffddf1), (short) (RuntimeKey.value() ^ 0xffff81f7));

                    // Runs only if at least one of the two keys exists, so once the preferences
                    // are cleared a later call does nothing.
                    if (hasBooleanKey || preferences.contains(longKey)) {
                        long flagValue = 0L;
                        // A missing key reads as 0L or false, so when only one key exists the
                        // other is still written with its default.
                        final long longValue = preferences.getLong(longKey, 0L);
                        // True is written as 1L and false as 0L.
                        if (preferences.getBoolean(booleanKey, false)) {
                            flagValue = 1L;
                        }

                        db.invoke(86734);
                        try
                        {
                            db.invoke(19141,statement,new Object[]{longKey, longValue});
                            db.invoke(124253,statement,new Object[]{booleanKey, flagValue});
                            // Clearing happens after both statements have run, so if either
                            // throws, the preferences keep their values.
                            preferences.edit()
                                    .clear()
                                    .apply();
                            db.invoke(230066);
                        }
                        catch (Throwable e)
                        {
                            // Any Throwable triggers this call and is rethrown unchanged, so the
                            // call after the try block runs only on success.
                            db.invoke(312012);
                            throw e;
                        }
                        db.invoke(270718);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke (final int id, final Object... args)
    {
        // The only public path into the instance dispatch.
        return dispatch(id, args);
    }
}
