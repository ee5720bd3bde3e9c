/*
 * Holds a WorkDatabase and a Dispatchable3 for other code to use. The class itself only stores
 * them and computes a shared TAG.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public class WorkRepository implements Marker {

    public static final String TAG;

    public final WorkDatabase database;
    public final Dispatchable3 workDao;

    static {
        short key = (short) (MaskSeed.value() ^ 0xffffdf5c);
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int n = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[n] = codec.fromCode(codec.toCode(c) - (key ^ n));
            n++;
        }
        // TAG is set once when the class loads. The string built by the loop is passed to
        // LogTagHelper, and the result is cast to String.
        TAG = (String) LogTagHelper.dispatchStatic(157678, new String(codes, 0, n));
    }

    public WorkRepository(final WorkDatabase database, final Dispatchable3 workDao) {
        this.database = database;
        this.workDao = workDao;
    }
}
