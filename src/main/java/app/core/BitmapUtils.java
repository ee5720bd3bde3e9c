/*
 * Returns the byte count of the Bitmap passed first, boxed as an Integer, when the key's remainder
 * is 1; any other remainder gives null.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

@TargetApi(12)
public class BitmapUtils {
    public static Object bitmapByteCount(int intKey, Object... intKey2) {
        if (intKey % (0xcf39c92e ^ SeedProvider.getIntKey()) == 1) {
            Bitmap bitmap = (Bitmap) intKey2[0];
            return Integer.valueOf(bitmap.getByteCount());
        }
        return null;
    }
}
