/*
 * Tests one query parameter of a Uri against a fixed value. The parameter name is rebuilt code
 * point by code point, and the result is true only when the parameter's value equals a second
 * decoded string.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

public class UriChecker {
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Uri uri = (Uri) objArr[0];
                short key = (short) (OffsetSeed.value() ^ 0x6963);
                int[] codes = new int["".length()];
                CharCursor reader = new CharCursor("");
                int j = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each code point moves down by twice the key plus its index. For example,
                    // with key 5 the third code point (j = 2) shifts by 12.
                    codes[j] = codec.fromCode(codec.toCode(codePoint) - (key + key + j));
                    j++;
                }
                String queryParameter = uri.getQueryParameter(new String(codes, 0, j));
                // TextUtils.equals treats null and text as unequal, so a missing parameter gives
                // false against any non-null expected text.
                return Boolean.valueOf(TextUtils.equals(StringCipher.decode("", (short) (SaltSeed.value() ^ 0xffff9380), (short) (SaltSeed.value() ^ 0xffffbf46)), queryParameter));
            }
            default:
                return null;
        }
    }
}
