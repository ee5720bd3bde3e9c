/*
 * Acts as a schema migration whose single active branch takes the SQLiteDatabase from the first
 * argument and hands it to AppDatabaseHelper.executeSchemaStep. invoke reduces the code modulo a
 * SeedProvider-derived divisor. Any result other than 3218 returns null without touching the
 * database.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseUpgrader implements SchemaMigration {
    private Object dispatch(int code, Object... args) {
        int key = SeedProvider.getIntKey();

        Object result = null;

        switch (code % (key ^ 0xcf39c92e)) {
            case 3218: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                AppDatabaseHelper.executeSchemaStep(0x20148, db);
                result = null;
                break;
            }
            default:
                break;
        }

        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
