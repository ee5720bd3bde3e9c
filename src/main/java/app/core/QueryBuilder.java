package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds one table's selection for {@link DatabaseProvider}: its table (5), its where clauses
 * and their arguments (7), then runs a query (4), update (6) or delete (1) with them as parameters.
 */
public class QueryBuilder {
    public final DatabaseProvider provider;
    private String table;
    private final StringBuilder selection = new StringBuilder();
    private final List<String> selectionArgs = new ArrayList<>();

    public QueryBuilder(DatabaseProvider provider) {
        this.provider = provider;
    }

    public Object call(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                table = (String) args[0];
                return this;
            case 7: {
                String clause = (String) args[0];
                String[] values = (String[]) args[1];
                if (TextUtils.isEmpty(clause)) {
                    if (values != null && values.length > 0) {
                        throw new IllegalArgumentException("Valid selection required when including arguments");
                    }
                    return this;
                }
                if (selection.length() > 0) {
                    selection.append(" AND ");
                }
                selection.append('(').append(clause).append(')');
                if (values != null) {
                    selectionArgs.addAll(Arrays.asList(values));
                }
                return this;
            }
            case 4: {
                SQLiteDatabase db = (SQLiteDatabase) args[0];
                return db.query((Boolean) args[1], table, (String[]) args[2], selection(), selectionArgs(),
                        null, null, (String) args[3], (String) args[4]);
            }
            case 6:
                return ((SQLiteDatabase) args[0]).update(table, (ContentValues) args[1], selection(), selectionArgs());
            case 1:
                return ((SQLiteDatabase) args[0]).delete(table, selection(), selectionArgs());
            default:
                return null;
        }
    }

    private String selection() {
        return selection.length() == 0 ? null : selection.toString();
    }

    private String[] selectionArgs() {
        return selectionArgs.toArray(new String[0]);
    }
}
