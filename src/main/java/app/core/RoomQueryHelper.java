/*
 * Extends SharedDatabaseStatement over a RoomDatabase and keeps a RoomDao beside it. handle
 * answers one reduced code itself by decoding a string at call time. Every other reduced code is
 * passed, with the original args, to the superclass dispatch.
 */
package app.core;

import androidx.room.RoomDatabase;

public class RoomQueryHelper extends SharedDatabaseStatement {
    public final RoomDao dao;

    public RoomQueryHelper(RoomDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    private Object handle(int code, Object... args) {
        // The code is reduced once here, and the superclass receives the reduced value rather than
        // the raw code.
        int reduced = code % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 6: {
                // Decodes the embedded query text.
                short seed = (short) (SeedTable.getCachedIndex() ^ 0x55AC);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Subtracts three times the seed plus the position, so a seed of 1 subtracts
                    // 3, 4 and 5 at positions 0 to 2.
                    decoded[length] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + seed + seed + length));
                    length++;
                }
                return new String(decoded, 0, length);
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
