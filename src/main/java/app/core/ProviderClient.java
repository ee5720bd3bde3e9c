/*
 * Reads and writes row 1 of a content provider through the given Context. handleCall picks a
 * branch by the id modulo a key-derived divisor. One branch builds the provider URI from an
 * authority supplied by DatabaseProvider and mapped by ProviderSchema. Others query one column,
 * pass a stored value and the argument to Aes.dispatchCrypto, or insert values whose column names
 * are produced at run time by helper decoders. Each write branch starts from a ContentValues
 * obtained through handleCall(127644), and one write also stores a Calendar time in milliseconds.
 */
package app.core;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import java.util.Calendar;

public class ProviderClient {
    /**
     * Supplies the content resolver for every query and insert, and is also used to look up the
     * authority.
     */
    public final Context context;


    // Routes an operation id to the matching provider read or write.
    private Object handleCall(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                String authority = (String) DatabaseProvider.resolveAuthority(187706, context);
                Uri dbUri = (Uri) ProviderSchema.instance.invoke(307829, authority);
                return dbUri;
            }
            case 2: {
                Uri uri = (Uri) invoke(7509);
                // Every read and write targets row 1, whose URI is built by appending id 1 to the
                // base URI.
                Uri itemUri = ContentUris.withAppendedId(uri, 1L);
                // Projects only the schema column at index 1.
                String[] projection = {ProviderSchema.instance.columns.get(1)};
                Cursor cursor = context.getContentResolver().query(itemUri, projection, null, null, null);
                // A null cursor or an empty result gives null. The cursor is closed in finally,
                // even on the early return.
                if (cursor != null) {
                    try {
                        if (cursor.moveToNext()) {
                            return cursor.getString(0);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return null;
            }
            case 3: {
                String key = (String) args[0];
                // The value fetched through invoke(364140) is passed to Aes.dispatchCrypto
                // together with the argument.
                String baseKey = (String) invoke(364140);
                String decrypted = (String) Aes.dispatchCrypto(120130, baseKey, key);
                return decrypted;
            }
            case 4: {
                String key = (String) args[0];
                Uri uri = (Uri) invoke(304075);
                Uri itemUri = ContentUris.withAppendedId(uri, 1L);
                ContentValues values = (ContentValues) handleCall(127644);

                // Decode column name
                String encodedColumn = "";
                // The column name is produced at run time: each code point of encodedColumn is
                // mapped through the CodeStrategy chosen for it, with keys from
                // SlotTable.mainClassHash() and the position i.
                short key1 = (short) (SlotTable.mainClassHash() ^ 0x1d2d);
                short key2 = (short) (SlotTable.mainClassHash() ^ 0x23db);
                int[] buffer = new int[encodedColumn.length()];
                CharStream reader = new CharStream(encodedColumn);
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    buffer[i] = strategy.shift(key1 + i + strategy.offset(codePoint) + key2);
                    i++;
                }
                // Only the first i entries of the buffer are used.
                String columnName = new String(buffer, 0, i);

                values.put(columnName, key);
                context.getContentResolver().insert(itemUri, values);
                return null;
            }
            case 5: {
                String value = (String) args[0];
                Uri uri = (Uri) invoke(105113);
                Uri itemUri = ContentUris.withAppendedId(uri, 1L);
                ContentValues values = (ContentValues) handleCall(127644);
                // The column name comes from StringHelper.decodeString, with a key derived from
                // SeedTable.
                values.put(StringHelper.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x2fd4)), value);
                context.getContentResolver().insert(itemUri, values);
                return null;
            }
            case 6: {
                String value = (String) args[0];
                Uri uri = (Uri) invoke(30033);
                Uri itemUri = ContentUris.withAppendedId(uri, 1L);
                ContentValues values = (ContentValues) handleCall(127644);

                String column1 = "";
                short key1 = (short) (SeededRandom.nextSecureInt() ^ 0x2602);
                // Stores the value under a column name produced by PackageMetadata.decodeWithKey.
                values.put(PackageMetadata.decodeWithKey(column1, key1), value);

                // A second column holds the time in milliseconds of the Calendar returned by
                // TimestampUtils, inserted in the same row.
                Calendar calendar = (Calendar) TimestampUtils.dispatch(221488);
                Long timestamp = calendar.getTimeInMillis();
                String column2 = "";
                short key2 = (short) (SecureRandomSource.nextInt2() ^ 0x64b9);
                values.put(AppUtils.decryptString(column2, key2), timestamp);
                context.getContentResolver().insert(itemUri, values);
                return null;
            }
            case 8: {
                Uri uri = (Uri) invoke(97605);
                Uri itemUri = ContentUris.withAppendedId(uri, 1L);
                // Reads every column of row 1 into a ContentValues. It returns an empty
                // ContentValues, never null, when there is no cursor or no row.
                Cursor cursor = context.getContentResolver().query(itemUri, null, null, null, null);
                ContentValues values = new ContentValues();
                if (cursor != null) {
                    try {
                        if (cursor.moveToNext()) {
                            DatabaseUtils.cursorRowToContentValues(cursor, values);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return values;
            }
            default:
                return null;
        }
    }

    public ProviderClient(Context context) {
        this.context = context;
    }

    public Object invoke(int methodId, Object... args) {
        return handleCall(methodId, args);
    }
}
