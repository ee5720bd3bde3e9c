/*
 * Supplies the writable database of the wrapped AppDatabaseHelper. get() and invoke both route
 * into one switch, and unmatched selectors return null.
 */
package app.core;

public final class SqliteDatabaseSource implements ValueSupplier3 {
    public final AppDatabaseHelper helper;

    public SqliteDatabaseSource(AppDatabaseHelper appDatabaseHelper) {
        this.helper = appDatabaseHelper;
    }

    private Object dispatch19(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467:
                // No database reference is cached here, so each matching call asks the helper
                // again.
                return helper.getWritableDatabase();
        }
        return null;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch19(selector, args);
    }

    @Override
    public final Object get() {
        return dispatch19(267001);
    }
}
