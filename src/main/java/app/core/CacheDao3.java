/*
 * Room statement bound to a DAO. Its dispatch builds a String through a per-code-point transform
 * and passes every other code to the parent statement.
 */
package app.core;

import androidx.room.RoomDatabase;

public class CacheDao3 extends SharedDatabaseStatement {
    public final RoomDao dao;

    public CacheDao3(RoomDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    private Object handle(int code, Object... args) {
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 6:
                // Two key-derived shorts: s is the base mask, and s2 is multiplied by the index so
                // that each position gets a different mask.
                short s = (short) (SeedProvider.getIntKey() ^ 0xffff8f32);
                short s2 = (short) (SeedProvider.getIntKey() ^ 0xffff8f21);

                // The buffer is sized by the source's char count. A supplementary code point uses
                // two chars but only one slot, so the buffer cannot overflow.
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int i = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextCodePoint();
                    CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                    // Each code point is mapped to its strategy's offset, the mask s ^ (i * s2) is
                    // added, and shift maps the sum back to a code point.
                    codePoints[i] = strategy.shift((s ^ (i * s2)) + strategy.offset(codePoint));
                    i++;
                }
                // Only the first i slots hold results.
                return new String(codePoints, 0, i);
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
