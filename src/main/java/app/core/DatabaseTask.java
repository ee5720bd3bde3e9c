/*
 * A Converter whose apply takes an SQLiteDatabase. It passes the database, together with the
 * source, name, params and listener captured at construction, to a static CursorFunctions routine
 * and returns the resulting LogEventMetrics. Any code other than the handled one returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class DatabaseTask implements Converter2 {
    public final CursorFunctions source ;
    public final String name ;
    public final Map params ;
    public final RequestBuilder2 listener ;
    private Object run(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608: {
                // The argument given to apply must be an SQLiteDatabase, or this cast throws
                // ClassCastException.
                SQLiteDatabase database = (SQLiteDatabase)arrobject[0];
                return (LogEventMetrics)CursorFunctions.callStatic(63863, this.source, this.name, this.params, this.listener, database);
            }
            default: 
        }
        return null;
    }
    public DatabaseTask(CursorFunctions cursorFunctions, String string2, Map map, RequestBuilder2 requestBuilder2) {
        this.source = cursorFunctions;
        this.name = string2;
        this.params = map;
        this.listener = requestBuilder2;
    }

    @Override
    public final Object apply(Object object) {
        return this.run(304682, object);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.run(n, arrobject);
    }
}
