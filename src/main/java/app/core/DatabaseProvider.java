/*
 * Serves app tables through Android's content-provider API, with each table addressed by the first
 * path segment of a URI and an optional row id as the second. onCreate builds the database helper
 * and a UriMatcher. It registers a directory path and an item path for every TableRoute under the
 * authority read from this provider's own package info. query, insert, update, delete and getType
 * all go to one private dispatch that picks a case from the operation code. Each data operation
 * first calls getType so that unknown URIs fail. It then gets a QueryBuilder scoped to the table
 * and row, runs it against the database, and, except for query, notifies content observers.
 */
package app.core;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class DatabaseProvider extends ContentProvider {
    public AppDatabaseHelper2 dbHelper;
    public UriMatcher uriMatcher;

    /**
     * Static so the URI matcher can be built before any instance state exists. Given a Context, it
     * finds this provider's ProviderInfo through a method looked up by reflection and returns its
     * authority.
     */
    public static Object resolveAuthority(int op, Object... args) {
        try {
            switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 0x6: {
                    Context ctx = (Context) args[0];
                    PackageManager pm = ctx.getApplicationContext().getPackageManager();
                    ComponentName comp = new ComponentName(ctx, DatabaseProvider.class);

                    // The provider info is read from the package manager by reflection
                    String managerClassName = PackageMetadata.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffff8025), (short) (SeedProvider.getIntKey() ^ 0xffffd65c));
                    // The package-manager class and the component parameter type are loaded by
                    // name at run time. A missing class throws, and the outer catch rethrows it
                    // unchanged.
                    Class<?> cl = Class.forName(managerClassName);
                    Class<?>[] parameterTypes = new Class[2];

                    short classKey = (short) (ReflectionKeySource.get() ^ 0xffff9feb);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classCount = 0;
                    // Each code point is shifted by the key plus its index in the string before
                    // being turned back into a character. The method-name loop below subtracts the
                    // key XOR the index instead.
                    while (classReader.hasMore()) {
                        int codePoint = classReader.read();
                        CharShifter shifter = CharShifter.of(codePoint);
                        classChars[classCount] = shifter.toChar(classKey + classCount + shifter.toValue(codePoint));
                        classCount++;
                    }
                    String componentClassName = new String(classChars, 0, classCount);
                    parameterTypes[0] = Class.forName(componentClassName);
                    parameterTypes[1] = int.class;
                    // The arguments match the two parameter types in order: the provider's
                    // ComponentName, then the int flag.
                    Object[] invokeArgs = new Object[]{comp, 128};

                    short methodKey = (short) (SeedTable.getCachedIndex() ^ 0x251e);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodCount = 0;
                    while (methodReader.hasMore()) {
                        int codePoint = methodReader.read();
                        CharShifter shifter = CharShifter.of(codePoint);
                        methodChars[methodCount] = shifter.toChar(shifter.toValue(codePoint) - (methodKey ^ methodCount));
                        methodCount++;
                    }
                    String methodName = new String(methodChars, 0, methodCount);

                    try {
                        // getMethod finds only public methods, including inherited ones, whose
                        // parameter types are exactly the two built above.
                        Method getInfo = cl.getMethod(methodName, parameterTypes);
                        Object info;
                        try {
                            getInfo.setAccessible(true);
                            info = getInfo.invoke(pm, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // The invoked method's own exception is unwrapped so that a
                            // NameNotFoundException reaches the catch below instead of arriving
                            // wrapped.
                            throw e.getCause();
                        }
                        return ((ProviderInfo) info).authority;
                    } catch (PackageManager.NameNotFoundException e) {
                        EventDispatcher2.dispatch(116378, e, ByteScanner.decodeString("", (short) (KeyProviderB.nextInt() ^ 0x53f9), (short) (KeyProviderB.nextInt() ^ 0x3789)), new Object[0]);
                        // When the component is not found, the exception is reported through
                        // EventDispatcher2 and an empty authority is returned. The matcher will
                        // then register its paths under that empty authority.
                        return "";
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Every Throwable, checked or not, escapes unchanged without being declared or
            // wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public boolean onCreate() {
        return (Boolean) dispatch(202727);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return (Integer) dispatch(52569, uri, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return (Integer) dispatch(195216, uri, selection, selectionArgs);
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown from a method that declares none.
     * The declared return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 0x7: {
                Uri uri = (Uri) args[0];
                if (!(Boolean) UriChecker.dispatch(45049, uri)) {
                    // Observers are notified only when UriChecker returns false for the URI.
                    getContext().getContentResolver().notifyChange(uri, null);
                }
                break;
            }
            case 0x3: {
                Uri uri = (Uri) args[0];
                String[] selectionArgs = (String[]) args[1];
                List<String> segments = uri.getPathSegments();
                // A one-segment URI addresses a whole table, so the caller's arguments pass
                // through unchanged, including null.
                if (segments.size() == 1) {
                    return selectionArgs;
                }
                String[] newSelectionArgs;
                if (selectionArgs != null && selectionArgs.length != 0) {
                    // The row id from the second segment goes first, ahead of the caller's
                    // arguments. For example, path notes/42 with arguments ["a"] gives ["42","a"],
                    // and null or empty arguments give ["42"].
                    newSelectionArgs = new String[selectionArgs.length + 1];
                    newSelectionArgs[0] = segments.get(1);
                    System.arraycopy(selectionArgs, 0, newSelectionArgs, 1, selectionArgs.length);
                } else {
                    newSelectionArgs = new String[]{segments.get(1)};
                }
                return newSelectionArgs;
            }
            case 0x4: {
                Uri uri = (Uri) args[0];
                QueryBuilder builder = new QueryBuilder(this);
                int code = uriMatcher.match(uri);
                // -1 is the NO_MATCH value the matcher was built with. The exception message holds
                // that code and the URI.
                if (code == -1) {
                    String message = TextDecoder.decode("", (short) (MatchKeySource.get() ^ 0x4d5c), (short) (MatchKeySource.get() ^ 0x6514))
                            + code + SingleKeyDecoder.decode("", (short) (MessageKeySource.get() ^ 0xfffff611)) + uri;
                    throw new UnsupportedOperationException(message);
                }
                // The builder is scoped to the table named by the first segment. It then gets the
                // row selection and arguments built from the URI with no caller selection.
                return (QueryBuilder) ((QueryBuilder) builder.call(63823, uri.getPathSegments().get(0)))
                        .call(247771, (String) dispatch(187702, uri, null), (String[]) dispatch(228997, uri, null));
            }
            case 0x2: {
                Uri uri = (Uri) args[0];
                String selection = (String) args[1];
                // A table URI keeps the caller's selection as is. An item URI gets a prefix, and
                // when the caller's selection is not null, that selection wrapped between two more
                // fragments.
                if (uri.getPathSegments().size() == 1) {
                    return selection;
                }
                StringBuilder prefix = new StringBuilder().append(PermissionHelper.decodeScrambled("", (short) (SeedProvider.getIntKey() ^ 0xffff92ad), (short) (SeedProvider.getIntKey() ^ 0xffffffa9)));
                String clause;
                if (selection == null) {
                    clause = "";
                } else {
                    StringBuilder inner = new StringBuilder().append(ByteScanner.decodeChars("", (short) (SeededRandom.nextSecureInt() ^ 0x30f3))).append(selection);
                    short key = (short) (SeededRandom.nextSecureInt() ^ 0x7b44);
                    short offset = (short) (SeededRandom.nextSecureInt() ^ 0x64b3);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.read();
                        CharShifter shifter = CharShifter.of(codePoint);
                        chars[count] = shifter.toChar(shifter.toValue(codePoint) - (key + count) + offset);
                        count++;
                    }
                    clause = inner.append(new String(chars, 0, count)).toString();
                }
                return prefix.append(clause).toString();
            }
            case 0x5: {
                // -1 is the code match() returns for URIs that were never added.
                UriMatcher matcher = new UriMatcher(-1);
                String authority = (String) resolveAuthority(187706, getContext());
                for (TableRoute config : TableRoute.values()) {
                    // Each route is registered twice: its bare path with dirCode for the whole
                    // table, and its path plus a suffix with itemCode for single rows.
                    matcher.addURI(authority, config.path, config.dirCode);
                    StringBuilder itemPath = new StringBuilder().append(config.path);
                    short key = (short) (SeedTable.getCachedIndex() ^ 0x17eb);
                    short step = (short) (SeedTable.getCachedIndex() ^ 0x6153);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.read();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        short[] keys = ShiftTable.KEYS;
                        // Each character mixes a rotating entry of ShiftTable.KEYS with the key
                        // and index times step. The index wraps modulo the table length, so
                        // strings longer than the table reuse its entries.
                        chars[count] = shifter.toChar((keys[count % keys.length] ^ key + key + count * step) + value);
                        count++;
                    }
                    matcher.addURI(authority, itemPath.append(new String(chars, 0, count)).toString(), config.itemCode);
                }
                return matcher;
            }
            case 0x8: {
                Uri uri = (Uri) args[0];
                String selection = (String) args[1];
                String[] selectionArgs = (String[]) args[2];
                // getType is called for its exception alone: an unknown URI stops the call here
                // before the database is opened.
                getType(uri);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                QueryBuilder qb = (QueryBuilder) dispatch(7512, uri);
                // The count returned is the number of rows the scoped builder reports deleted.
                // Observers are notified even when it is zero.
                int deleted = (Integer) ((QueryBuilder) qb.call(225247, selection, selectionArgs)).call(307829, db);
                dispatch(18777, uri);
                return Integer.valueOf(deleted);
            }
            case 0x9: {
                Uri uri = (Uri) args[0];
                int code = uriMatcher.match(uri);
                // Routes are checked in enum order, and the first dirCode or itemCode equal to the
                // match wins. An unmatched URI (-1) falls through to the exception below.
                for (TableRoute config : TableRoute.values()) {
                    if (code == config.dirCode) {
                        return config.dirType;
                    }
                    if (code == config.itemCode) {
                        return config.itemType;
                    }
                }
                StringBuilder message = new StringBuilder();
                short key = (short) (SeedTable.getCachedIndex() ^ 0x117);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.read();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int value = shifter.toValue(codePoint);
                    short[] keys = ShiftTable.KEYS;
                    chars[count] = shifter.toChar((keys[count % keys.length] ^ key + key + count) + value);
                    count++;
                }
                // The message is a fixed fragment followed by the URI.
                throw new UnsupportedOperationException(message.append(new String(chars, 0, count)).append(uri).toString());
            }
            case 0xa: {
                Uri uri = (Uri) args[0];
                ContentValues values = (ContentValues) args[1];
                getType(uri);
                // The table is the first path segment, and an existing row with a conflicting key
                // is replaced. insertWithOnConflict returns -1 on failure, and that value is
                // appended to the URI unchanged.
                long id = dbHelper.getWritableDatabase().insertWithOnConflict(uri.getPathSegments().get(0), null, values, SQLiteDatabase.CONFLICT_REPLACE);
                Uri inserted = ContentUris.withAppendedId(uri, id);
                // The notification carries the new row's URI, not the table URI that was passed
                // in.
                dispatch(18777, inserted);
                return inserted;
            }
            case 0xb: {
                // Only the helper is created here. A database is opened later by the first
                // getReadableDatabase or getWritableDatabase call, so onCreate stays cheap and
                // always reports true.
                dbHelper = new AppDatabaseHelper2(getContext());
                // The matcher must exist before any other call: getType and every data operation
                // use uriMatcher.
                uriMatcher = (UriMatcher) dispatch(45053);
                return Boolean.valueOf(true);
            }
            case 0xc: {
                Uri uri = (Uri) args[0];
                String[] projection = (String[]) args[1];
                String selection = (String) args[2];
                String[] selectionArgs = (String[]) args[3];
                String sortOrder = (String) args[4];
                getType(uri);
                SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
                // The match result is discarded, since getType has already rejected unknown URIs.
                uriMatcher.match(uri);
                QueryBuilder queryBuilder = (QueryBuilder) ((QueryBuilder) dispatch(7512, uri)).call(142659, selection, selectionArgs);
                // The builder is given the readable database, false, the projection, the sort
                // order and null, in that order.
                Cursor cursor = (Cursor) queryBuilder.call(217736, readableDatabase, false, projection, sortOrder, null);
                Context context = getContext();
                if (context != null) {
                    // The cursor observes the requested URI, so a later notifyChange on the same
                    // URI lets its users reload.
                    cursor.setNotificationUri(context.getContentResolver(), uri);
                }
                return cursor;
            }
            case 0xd: {
                Uri uri = (Uri) args[0];
                ContentValues values = (ContentValues) args[1];
                String selection = (String) args[2];
                String[] selectionArgs = (String[]) args[3];
                getType(uri);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                QueryBuilder qb = (QueryBuilder) dispatch(7512, uri);
                // The update returns the count of rows changed, and observers are notified whether
                // or not that count is zero.
                int updated = (Integer) ((QueryBuilder) qb.call(97611, selection, selectionArgs)).call(37546, db, values);
                dispatch(18777, uri);
                return Integer.valueOf(updated);
            }
            default:
                return null;
        }
        // Only the change-notification case breaks out of the switch to reach this, so it returns
        // null.
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return (Cursor) dispatch(161434, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return (Uri) dispatch(322854, uri, values);
    }

    @Override
    public String getType(Uri uri) {
        return (String) dispatch(251527, uri);
    }
}
