/*
 * Lazily creates one DatabaseHelper2 and exposes it through the DatabaseHelper interface. Every
 * public method forwards to invoke, which picks a branch from a code reduced modulo a key-derived
 * divisor. The branches return the name, close the helper, set write-ahead logging, return a
 * connection obtained from the helper, or create the helper on first use. Creation and the logging
 * flag share one lock, so a flag set before the helper exists is remembered and applied once the
 * helper is built.
 */
package app.core;

import android.content.Context;

import java.io.File;

public class DatabaseHelperWrapper implements DatabaseHelper {

    public final Context context;

    public final String name;
    public DatabaseHelper2 database;
    /**
     * Remembered logging setting, read under the lock when the helper is first created.
     */
    public boolean writeAheadLogging;
    public final DatabaseCallback2 callback;
    public final boolean noBackupDir;
    /**
     * Guards database and writeAheadLogging so that creation and flag updates never interleave.
     */
    public final Object lock;

    @Override
    public Object invoke(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1248:
                return this.name;
            case 779:
                DatabaseHelper2 temp = (DatabaseHelper2) invoke(30034,new Object[0]);
                temp.close();
                break;
            case 2995:
                // The flag is stored even when no helper exists yet, so a later creation picks it
                // up.
                boolean enabled = (boolean) args[0]; synchronized (lock) {
                    if (database != null) {
                        database.setWriteAheadLoggingEnabled(enabled);
                    }
                    writeAheadLogging = enabled;
                }
                break;
            case 254:
                return (SqlConnection) ((DatabaseHelper2) invoke(30034,new Object[0])).dispatch(236504);
            case 2:
                synchronized (lock) {
                    // Only the first call builds the helper; later calls under the same lock find
                    // it already set.
                    if (database == null) {
                        final DatabaseConfig[] database = new DatabaseConfig[1];
                        if (name == null || !noBackupDir) {
                            this.database = new DatabaseHelper2(context, name, database, callback);
                        } else {
                            // With a name and noBackupDir set, the file goes in the app's
                            // no-backup directory, and its absolute path is used as the name.
                            final File file = new File(context.getNoBackupFilesDir(), name);
                            this.database = new DatabaseHelper2(context, file.getAbsolutePath()
                                    , database, callback);
                        }

                        this.database.setWriteAheadLoggingEnabled(writeAheadLogging);
                    }
                    return database;
                }
        }
        return null;
    }

    public DatabaseHelperWrapper(Context context, String name, DatabaseCallback2 callback, boolean noBackupDir) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDir = noBackupDir;
        this.lock = new Object();
    }

    @Override
    public void close() {
        invoke(79613,new Object[0]);
    }

    @Override
    public String getDatabaseName() {
        return (String) invoke(1248,new Object[0]);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        invoke(111861, new Object[]{enabled});
    }


    @Override
    public SqlConnection getDatabase() {
        return (SqlConnection) invoke(210478,new Object[0]);
    }
}
