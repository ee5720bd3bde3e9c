/*
 * Lazily created singleton around one private SharedPreferences file. Creation uses double-checked
 * locking on the volatile instance field. The file name and the keys read and written are built at
 * run time by code-point transforms keyed by seed values. accessPreferences reads two stored
 * strings, returns the raw preferences, or writes two strings through one editor.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore4 {
    public SharedPreferences preferences;
    /**
     * The field is volatile so that double-checked locking publishes a fully constructed instance
     * to other threads.
     */
    public static volatile PreferenceStore4 instance = null;

    public static Object getInstance(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 7:
                Context context = (Context) args[0];
                // The first check avoids locking once the instance exists; the second check,
                // inside the lock, stops two threads from both creating one.
                if (instance == null){
                    synchronized (PreferenceStore4.class) {
                        if (instance == null) {
                            // Only the first caller's context is used; contexts passed on later
                            // calls are ignored.
                            instance = new PreferenceStore4(context);
                        }
                    }
                }
                return instance;
            default:
                return null;
        }
    }

    public PreferenceStore4(Context context) {
        this(context, decodeFileName());
    }

    // Decodes the name of the preferences file
    private static String decodeFileName() {
        // The per-index mask is s ^ index, so index 0 uses s itself and index 1 uses s ^ 1.
        short s = (short) (SeedSource.value() ^ 0x2ec0);
        int[] codePoints = new int["".length()];
        int index = 0;
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int codePoint = stream.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
            codePoints[index] = strategy.shift((s ^ index) + strategy.offset(codePoint));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    public PreferenceStore4(Context context, String str) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences(str, Context.MODE_PRIVATE);
    }

    private Object accessPreferences(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // The preferences are fetched through dispatch, which requires this code to reach
                // the branch that returns the field.
                SharedPreferences pref = (SharedPreferences) dispatch(236504);
                short keyLen = (short) (SeedSource.value() ^ 0x516f);
                int[] keyBuf = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyIdx = 0;

                while (keyStream.hasNext()) {
                    int codePoint = keyStream.nextCodePoint();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                    int shift = codeStrategy.offset(codePoint);
                    // The key table index wraps: with a four-entry table, index 5 uses entry 1.
                    int xorVal = keyIdx % KeyTable.entries.length;
                    // + binds tighter than ^, so this is (keyLen + keyIdx) ^ entry, which is then
                    // subtracted from the offset.
                    int xorWith = keyLen + keyIdx ^ KeyTable.entries[xorVal];
                    keyBuf[keyIdx] = codeStrategy.shift(shift - xorWith);
                    keyIdx++;
                }

                String key = new String(keyBuf, 0, keyIdx);
                // Returns null when the key is absent.
                return pref.getString(key, null);

            case 2:
                return this.preferences;

            case 3:
                return ((SharedPreferences) dispatch(337862))
                        .getString(CodecUtils.decodeShifted("", (short) (RecoveryResult.StartRequestInfo() ^ 23770)), null);

            case 4:
                String key2 = (String) args[0];
                String value = (String) args[1];
                SharedPreferences prefs = (SharedPreferences) dispatch(150162);

                // Both values go into one editor and one apply, so they are written together, with
                // the disk write done asynchronously.
                SharedPreferences.Editor editor = prefs.edit();
                String keyName = CodecUtils.decodeWithKeys(
                        "", (short) (SecureRandomSource.nextInt2() ^ 0x69ef), (short) (SecureRandomSource.nextInt2() ^ 22802)
                );
                editor.putString(keyName, key2);

                String valueName = HashUtils.decodeName(
                        "", (short) (MersenneRandom.nextInt() ^ 0xfffffe25));
                editor.putString(valueName, value).apply();
                return null;

            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return accessPreferences(i, objArr);
    }
}
