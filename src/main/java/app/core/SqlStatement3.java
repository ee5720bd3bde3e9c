package app.core;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement the DAOs bind and run: {@link SqlStatement2} over an SQLiteStatement. */
public class SqlStatement3 extends SqlStatement2 {
    public final SQLiteStatement statement;

    public SqlStatement3(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 410: // executeInsert
                return statement.executeInsert();
            case 2651: // executeUpdateDelete
                return statement.executeUpdateDelete();
            default:
                return invoke(code, args);
        }
    }
}
