package app.core;

import androidx.room.RoomDatabase;

/**
 * The WorkSpec DAO of the work database: the owner that its shared statements ({@link AppDao},
 * {@link CacheDao3}, {@link RoomQueryHelper}, {@link RoomAdapter}, {@link DatabaseSession}) name.
 */
public class RoomDao {
    public final RoomDatabase database;

    public RoomDao(RoomDatabase database) {
        this.database = database;
    }
}
