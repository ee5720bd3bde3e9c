/*
 * Adapts a fixed database, entity list and factory into a Converter2 function that maps one
 * Android Cursor. apply sends its argument through call, and call reduces the id by a runtime key.
 * The one handled case passes the three fields and the cursor to CursorFunctions.callStatic and
 * returns whatever that produces.
 */
package app.core;

import android.database.Cursor;

import java.util.List;

public final class EntityRowMapper implements Converter2 {
    public final CursorFunctions database;
    public final List entities;
    public final TransportEvent2 factory;

    /**
     * Any remainder other than the single handled one returns null. The argument must be a Cursor,
     * or the cast fails.
     */
    private Object call(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                {
                    Object cursor = args[0];
                    return CursorFunctions.callStatic(307882, database, entities, factory, (Cursor) cursor);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    @Override
    public final Object apply(Object obj) {
        return call(282158, obj);
    }

    /**
     * The three references are kept unchanged and reused for every row passed to apply.
     */
    public EntityRowMapper(CursorFunctions cursorFunctions, List list, TransportEvent2 transportEvent) {
        this.database = cursorFunctions;
        this.entities = list;
        this.factory = transportEvent;
    }
}
