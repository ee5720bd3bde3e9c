/*
 * Holds a RoomDao beside the RoomDatabase passed to SharedDatabaseStatement, and answers dispatch
 * calls itself for one task case, deferring every other case to the superclass dispatcher.
 */
package app.core;

import androidx.room.RoomDatabase;

public class AppDao extends SharedDatabaseStatement {

    public AppDao(RoomDao roomDao, RoomDatabase database) {
        super(database);
        dao = roomDao;
    }

    public final RoomDao dao;

    private Object handle(int task, Object... args) {
        int code = task % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 6: {
                String baseMsg = "";
                short key = (short) ( SecureRandomSource.nextInt2() ^ 0x20e6);
                return ReflectionHelper.decodeStringWithKey(baseMsg, key);
            }
            default:
                // The reduced code, not the raw task, is handed on to the superclass.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int task, Object... args) {
        return handle(task, args);
    }
}
