/*
 * Base for database lifecycle callbacks. Subclasses supply create, upgrade and downgrade handling,
 * while configure, corruption and open go through one private numbered dispatch. The corruption
 * path logs the damaged database's path. If the connection is already closed it deletes one path;
 * otherwise it lists attached databases, closes the connection and deletes each listed file, or
 * one path read from the connection when no list was obtained. Deletion goes through a helper that
 * skips blank paths and one named path, logs a warning and swallows delete errors so recovery
 * continues.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Callbacks for creating, upgrading and opening a database.
 */
public abstract class DatabaseCallback2 {
    /**
     * Final and set only in the constructor, so a callback's version cannot change after it is
     * built.
     */
    public final int version;

    public DatabaseCallback2(int version) {
        this.version = version;
    }

    private void dropByName(String path)
    {
        this.dispatch(360392, path);
    }

    /**
     * Picks a case by the remainder of n against a DispatchKey-derived value; remainders with no
     * case return null and do nothing.
     */
    private Object dispatch(int n, Object... args) {
        int key = n % (0xcf39c92e ^ DispatchKey.value());
        switch(key) {
            case 1: {
                // Takes the connection and returns without touching it, so the hook routed here
                // does nothing by default.
                SqlConnection connection = (SqlConnection)args[0];
                return null;
            }
            case 2: {
                SqlConnection connection = (SqlConnection)args[0];
                // The log message is assembled text followed by a path read from the connection,
                // written at error level before any cleanup starts.
                StringBuilder builder = new StringBuilder();
                short seed = (short)(FormatMask.value() ^ 0xffffb991);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    chars[index] = strategy.shift(strategy.offset(code) - (seed + index));
                    ++index;
                }
                String message = builder.append(new String(chars, 0, index))
                        .append((String)connection.invoke(327603)).toString();
                Log.e(StringDecoder.decodePair("", (short)(TextMask.value() ^ 0x262e), (short)(TextMask.value() ^ 0x474)), message);
                // A closed connection cannot list attached databases, so only the single path read
                // from it is deleted.
                if (!connection.isOpen()) {
                    this.dropByName((String)connection.invoke(248769));
                    return null;
                } else {
                    // Stays null if listing throws SQLiteException, which later routes the code to
                    // the single-path delete instead.
                    List<Pair<String, String>> attached = null;
                    try {
                        try {
                            attached = connection.attachedDatabases();
                        } catch (SQLiteException ignored) {
                        }
                        // IOException from close is ignored so deletion still runs; only other
                        // throwables reach the outer handler.
                        try {
                            connection.close();
                        } catch (IOException ignored) {
                        }
                    } catch (Throwable error) {
                        // delete the files even when closing failed
                        if (attached != null) {
                            for (Pair pair : attached) {
                                // Each pair's second element is treated as a file path; the
                                // original error is rethrown only after these deletes have run.
                                this.dropByName((String)pair.second);
                            }
                        } else {
                            this.dropByName((String)connection.invoke(357635));
                        } throw error;
                    } if (attached != null) {
                        // Normal path once the connection is closed: one delete per listed pair,
                        // e.g. two attached entries give two delete calls.
                        for (Pair pair : attached) {
                            this.dropByName((String)pair.second);
                        } return null;
                    } else {
                        // With no list available, one path read from the connection is deleted
                        // instead.
                        this.dropByName((String)connection.invoke(166181));
                        return null;
                    }
                }
            }
            case 5: {
                SqlConnection connection = (SqlConnection)args[0];
                return null;
            }
            case 8: {
                String path = (String)args[0];
                // A path equal, ignoring case, to one decoded name, or made only of whitespace, is
                // left alone with nothing logged; e.g. "   " trims to length 0 and returns at
                // once.
                if (!path.equalsIgnoreCase(ZipUtils.decodeName("", (short)(LogMask.value() ^ 0x6465))) && path.trim()
                        .length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    short seed = (short)(LogMask.value() ^ 0x5a20);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while(stream.hasNext()) {
                        int code = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        chars[index] = strategy.shift(strategy.offset(code) - (seed + seed + index));
                        ++index;
                    }
                    String message = builder.append(new String(chars, 0, index))
                            .append(path).toString();
                    // One tag serves both the warning logged before deleting and the warning
                    // logged when the delete fails.
                    String tag = NameDecoder.decode("", (short)(DispatchKey.value() ^ 0xffffaf76),
                            (short)(DispatchKey.value() ^ 0xffffbb11));
                    Log.w(tag, message);
                    try {
                        // SQLiteDatabase.deleteDatabase removes the database file along with its
                        // journal, shared-memory and write-ahead log files; any exception is
                        // logged, not rethrown, and the case returns null either way.
                        SQLiteDatabase.deleteDatabase(new File(path));
                    } catch (Exception e) {
                        Log.w(tag, TextDecoder.decode("", (short)(WarnMask.value() ^ 0xffff8ee5),
                                (short)(WarnMask.value() ^ 0xffffb1d4)), e);
                    } return null;
                } else {
                    return null;
                }
            }
            default: return null;
        }
    }

    /**
     * Public entry into the same numbered dispatch that the lifecycle hooks use.
     */
    public Object invoke(int n, Object... args) {
        return this.dispatch(n, args);
    }

    public void onConfigure(SqlConnection connection)
    {
        this.dispatch(63819, connection);
    }

    public void onCorruption(SqlConnection connection)
    {
        this.dispatch(270290, connection);
    }

    public abstract void onCreate(SqlConnection connection);

    public abstract void onUpgrade(SqlConnection connection, int oldVersion, int newVersion);

    public void onOpen(SqlConnection connection)
    {
        this.dispatch(112625, connection);
    }

    public abstract void onDowngrade(SqlConnection connection, int oldVersion, int newVersion);
}
