/*
 * Holds a named counter row and converts it to and from storage forms. A static dispatcher chooses
 * one of three conversions by a key-reduced opcode. One reads id, name and count from a Cursor.
 * Another builds a record whose name is a JSON object made from a code and a string, and a third
 * writes name and count into ContentValues.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EventRecord {
    public long count;
    /**
     * The id is -1 until the cursor conversion sets it; no other shown path assigns it.
     */
    public long id = -1;
    public String name;

    public static Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op != 2) {
            if (op != 3) {
                if (op != 4) {
                    return null;
                }
                Cursor cursor = (Cursor) args[0];
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // so a cursor missing any of the three columns fails here rather than yielding a
                // partial record.
                int idColumn = cursor.getColumnIndexOrThrow(AppUtils.decryptStringWithKeys("", (short) (SlotTable.mainClassHash() ^ 22038), (short) (SlotTable.mainClassHash() ^ 20299)));
                int nameColumn = cursor.getColumnIndexOrThrow(HashUtils.decodeString("", (short) (SeedTable.getCachedIndex() ^ 18609), (short) (SeedTable.getCachedIndex() ^ 23566)));
                short key = (short) (SecureRandomSource.nextInt2() ^ 21927);
                int[] codes = new int[""
                        .length()];
                CharStream charStream = new CharStream("");
                int currentPosition = 0;
                while (charStream.hasNext()) {
                    int next = charStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(next);
                    codes[currentPosition] = strategy.shift(key + key + key + currentPosition + strategy.offset(next));
                    currentPosition++;
                }
                // The count column name is built from the character stream above using a
                // per-position shift before the lookup.
                int countColumn = cursor.getColumnIndexOrThrow(new String(codes, 0, currentPosition));
                EventRecord record = new EventRecord();
                if (idColumn >= 0) {
                    record.id = cursor.getLong(idColumn);
                }
                if (nameColumn >= 0) {
                    record.name = cursor.getString(nameColumn);
                }
                if (countColumn >= 0) {
                    record.count = cursor.getLong(countColumn);
                }
                return record;
            }
            int code = ((Integer) args[0]).intValue();
            String str = (String) args[1];
            long countValue = ((Long) args[2]).longValue();
            // Only the two entries below are stored. JSONObject serializes the map, so the name
            // field carries both the integer code and the string as one JSON text.
            Map map = new HashMap(2);
            map.put(PermissionHelper.decodeScrambled("", (short) (SeedGenerator.nextInt() ^ 0x1de3), (short) (SeedGenerator.nextInt() ^ 32401)), Integer.valueOf(code));
            map.put(ByteScanner.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffffc3c2)), str);
            EventRecord eventRecord = new EventRecord();
            eventRecord.name = new JSONObject(map).toString();
            // The count is taken unchanged from the caller, while id keeps its default of -1.
            eventRecord.count = countValue;
            return eventRecord;
        }
        EventRecord source = (EventRecord) args[0];
        // Only name and count are written; the id is left out of the values.
        ContentValues values = new ContentValues();
        values.put(TextDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffb4fb)), source.name);
        values.put(CharDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffd345), (short) (PcgRandom.getInt() ^ 0xffffde20)), Long.valueOf(source.count));
        return values;
    }
}
