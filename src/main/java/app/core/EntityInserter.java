/*
 * Base for Room insert statements. Subclasses bind one entity's values to an acquired
 * SqlStatement3, and the insert branch runs that statement and hands it back afterwards.
 */
package app.core;

import androidx.room.RoomDatabase;

public abstract class EntityInserter<T> extends SharedDatabaseStatement {
    public abstract void bind(SqlStatement3 sqlStatement3, T t);

    public EntityInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    private Object init(int i, Object... objArr) {
        int i1 = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (i1) {
            case 3:
                Object entity = objArr[0];
                // The statement is acquired before binding. On failure it goes to one selector
                // before the exception is rethrown, and on success to another, so neither path
                // leaves it unhandled.
                SqlStatement3 acquire = (SqlStatement3) invoke(33790);
                try {
                    bind(acquire, (T) entity);
                    ((Long) acquire.dispatch(116784)).longValue();
                } catch (Throwable e) {
                    invoke(168937, acquire);
                    throw e;
                }
                invoke(112627, acquire);
                return null;
            default:
                return super.invoke(i1, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return init(i, objArr);
    }

    /**
     * Sends a selector and the entity to init; nothing is returned to the caller.
     */
    public final void insert(T t) {
        init(296569, t);
    }
}
