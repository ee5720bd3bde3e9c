/*
 * Builds a label string from three parts: a prefix decoded through PermissionHelper, the caller's
 * string, and a suffix decoded here code point by code point with a key from SeedTable.
 */
package app.core;

public class LabelBuilder {
    public static Object buildLabel(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                String str = (String) objArr[0];
                StringBuilder builder = new StringBuilder()
                        .append(PermissionHelper.decodeKeyed("", (short) (PcgRandom.getInt() ^ 0xffffd9c6)))
                        .append(str);
                // decode the suffix character by character
                short key = (short) (SeedTable.getCachedIndex() ^ 0x1a1a);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted back inside its CharMapper range by the key XORed
                    // with its position, so equal characters at different positions map to
                    // different results.
                    codePoints[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ count));
                    count++;
                }
                // Only the first count decoded entries become the suffix appended after the
                // caller's string.
                return builder.append(new String(codePoints, 0, count)).toString();
            }
            default:
                return null;
        }
    }
}
