/*
 * Extends SharedDatabaseStatement and holds a RoomDao reference next to the RoomDatabase given to
 * the superclass. Its dispatch handles one case by building a string at runtime from a key
 * supplied by SeedSource. Every other id is passed up to the superclass dispatch.
 */
package app.core;

import androidx.room.RoomDatabase;

public class RoomAdapter extends SharedDatabaseStatement {
    public final RoomDao binder;

    private Object call(int id, Object... args) {
        // The id is reduced once, and the reduced value, not the original id, is what reaches the
        // superclass for unhandled cases.
        int caseId = id % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseId) {
            case 6:
                {
                    // Decodes an obfuscated string.
                    short key = (short) (SeedSource.getKey() ^ 0xffffc495);
                    int[] decoded = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        decoded[count] = codec.encode(codec.decode(codePoint) - (key ^ count));
                        count++;
                    }
                    return new String(decoded, 0, count);
                }
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    /**
     * The database goes to the superclass, and the DAO is kept in binder.
     */
    public RoomAdapter(RoomDao roomDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.binder = roomDao;
    }
}
