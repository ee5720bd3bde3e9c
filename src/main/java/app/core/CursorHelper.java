/*
 * Database and file helpers behind one static dispatch. The first branch collects the first column
 * of a query on an SqlDatabase and issues a further statement for each value that starts with a
 * computed prefix. The second runs a Room query and, when asked, copies a windowed cursor whose
 * window does not hold every row. The third reads a big-endian 4-byte integer at byte offset 60 of
 * a file. Any throwable, checked or not, leaves dispatch unchecked through sneakyThrow.
 */
package app.core;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class CursorHelper {
    /**
     * The flag asks for a copied cursor whenever the Room cursor's window would page its rows.
     */
    public static Cursor query(RoomDatabase roomDatabase, Dispatcher9 dispatcher9, boolean z, CancellationSignal cancellationSignal) {
        return (Cursor) dispatch(319092, roomDatabase, dispatcher9, Boolean.valueOf(z), cancellationSignal);
    }

    public static Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1: {
                    SqlDatabase database = (SqlDatabase) objArr[0];
                    // All rows are gathered and the cursor is closed before any follow-up
                    // statement runs, so no statement executes while the query cursor is still
                    // open.
                    List<String> arrayList = new ArrayList<>();
                    Cursor cursor = (Cursor) database.call(199270, QueryCipher.decode("", (short) (SaltSeed.value() ^ 0xffffe51d), (short) (SaltSeed.value() ^ 0xffffdfbb)));
                    try {
                        while (cursor.moveToNext()) {
                            arrayList.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    for (String str : arrayList) {
                        short key = (short) (SeedProvider.getIntKey() ^ 0xffffd7c7);
                        int[] codes = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int j = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code point is shifted by three times the key plus its index,
                            // then re-encoded through its CharCodec.
                            codes[j] = codec.fromCode(key + key + key + j + codec.toCode(codePoint));
                            j++;
                        }
                        // Only values beginning with the computed prefix get the follow-up
                        // statement, which is built by appending the value to a decoded command
                        // text.
                        if (str.startsWith(new String(codes, 0, j))) {
                            database.call(25331, StringCipher.unscramble("", (short) (XorSeed.value() ^ 0x1a89), (short) (XorSeed.value() ^ 0x1ea0)) + str);
                        }
                    }
                    return null;
                }
                case 2: {
                    RoomDatabase roomDatabase = (RoomDatabase) objArr[0];
                    Dispatcher9 dispatcher9 = (Dispatcher9) objArr[1];
                    boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                    Cursor cursor = roomDatabase.query(dispatcher9, (CancellationSignal) objArr[3]);
                    // Without the flag, or for a cursor that is not windowed, the Room cursor is
                    // returned unchanged.
                    if (booleanValue && (cursor instanceof AbstractWindowedCursor)) {
                        AbstractWindowedCursor abstractWindowedCursor = (AbstractWindowedCursor) cursor;
                        // Example: with 5000 rows and a window holding 2000, 2000 < 5000, so a
                        // copy is returned. With no window yet, count is compared with itself and
                        // the original is kept.
                        int count = abstractWindowedCursor.getCount();
                        // copy the cursor when its window does not hold all rows
                        if ((abstractWindowedCursor.hasWindow() ? abstractWindowedCursor.getWindow().getNumRows() : count) < count) {
                            return (Cursor) CursorUtil.dispatchStatic(262781, abstractWindowedCursor);
                        }
                    }
                    return cursor;
                }
                case 3: {
                    File file = (File) objArr[0];
                    FileChannel channel = null;
                    int value;
                    // reads the 4-byte int at offset 60 under a shared lock
                    try {
                        // ByteBuffer defaults to big-endian order, so getInt reads the four bytes
                        // most significant first.
                        ByteBuffer buffer = ByteBuffer.allocate(4);
                        channel = new FileInputStream(file).getChannel();
                        // The lock covers exactly the four bytes that are read, and closing the
                        // channel releases it.
                        channel.tryLock(60L, 4L, true);
                        channel.position(60L);
                        // A short read raises IOException instead of returning a partial value.
                        // For example, a 62-byte file yields only 2 bytes.
                        if (channel.read(buffer) != 4) {
                            throw new IOException(LabelCipher.decode("", (short) (PadSeed.value() ^ 0x22ed), (short) (PadSeed.value() ^ 0x3351)));
                        }
                        ((Buffer) buffer).rewind();
                        value = buffer.getInt();
                    } catch (Throwable th) {
                        // On failure the channel is closed before rethrowing; on success it is
                        // closed after the try.
                        if (channel != null) {
                            channel.close();
                        }
                        throw th;
                    }
                    channel.close();
                    return Integer.valueOf(value);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException escape through here, so callers of dispatch
            // see them without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
