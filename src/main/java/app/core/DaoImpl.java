package app.core;

import androidx.room.RoomDatabase;

/** The work-progress DAO of the work database: the owner that its insert adapter {@link EntityBinder} names. */
public class DaoImpl {
    public final RoomDatabase database;

    public DaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
