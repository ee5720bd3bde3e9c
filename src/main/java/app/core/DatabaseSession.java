/*
 * Holds a Room DAO and answers keyed requests. The database goes to the superclass. dispatch
 * reduces each key by a modulus derived from SeedProvider: case 6 returns a decoded string, and
 * every other key goes to the superclass.
 */
package app.core;

import androidx.room.RoomDatabase;

public class DatabaseSession extends SharedDatabaseStatement {
    public final RoomDao repository;

    public DatabaseSession(RoomDao dao, RoomDatabase database) {
        super(database);
        this.repository = dao;
    }

    private Object dispatchQuery(int queryKey, Object... paramsArray) {
        int key = queryKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 6: { return StringCodec.decode("", (short) (PcgRandom.getInt() ^ 0xffffc6f0), (short) (PcgRandom.getInt() ^ 0xffff9f8d)); }

            default: { return super.dispatch(key, paramsArray); }
        }
    }

    @Override
    public Object dispatch(int n, Object ...varargs) {
        return dispatchQuery(n, varargs);
    }
}
