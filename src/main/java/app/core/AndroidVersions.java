/*
 * Answers Android version questions from Build.VERSION. One case is a plain SDK-level check.
 * Another accepts API 31 and later outright, and below that level defers to a codename check. Each
 * public entry point forwards an operation code to dispatch, which reduces the code by a runtime
 * key from ConfigFlags and switches on the remainder. The codename check runs through a second
 * dispatch call that carries two strings.
 */
package app.core;

import android.os.Build;

public class AndroidVersions {
  @Deprecated
  public static boolean isAtLeastAndroidR() {
    return (Boolean) dispatch(322846, new Object[0]);
  }

  public static Object dispatch(int op, Object... args) {
    // The divisor is built by XOR with ConfigFlags.getIntKey(), so which case a given code reaches
    // depends on that key at run time. Any remainder without a case returns null.
    int index = op % (0xcf39c92e ^ ConfigFlags.getIntKey());
    switch (index) {
      // API level 30 is Android 11 (R), so this is true on R and every later release.
      case 2: return Build.VERSION.SDK_INT >= 30;
      case 3: {
        // From API 31 on, the answer is true without looking at the codename. Below it, the result
        // comes from the nested codename comparison.
        if (Build.VERSION.SDK_INT < 31) {
          short mask1 = (short) (ConstSourceE.getInt() ^ 0xffffb412);
          short mask2 = (short) (ConstSourceE.getInt() ^ 0xffff96bb);
          int[] codePoints = new int["".length()];
          CharCursor it = new CharCursor("");
          int i = 0;
          while (it.hasRemaining()) {
            int codePoint = it.nextCodePoint();
            CharCodec charCodec = CharCodec.forCode(codePoint);
            int value = charCodec.toIndex(codePoint);
            // Each output code point adds its position i and both masks to the CharCodec index
            // before mapping back through shift.
            codePoints[i] = charCodec.shift(value + i + mask1 + mask2);
            i++;
          }
          // The decoded string becomes args[0] and the device codename becomes args[1] of the
          // nested check.
          return (Boolean) dispatch(195209, new String(codePoints, 0, i), Build.VERSION.CODENAME);
        }
        return true;
      }
      case 1: {
        // Pre-release check: the build codename must not be the excluded one and must sort at or after the expected one.
        String expectedCodeName = (String) args[0];
        String actual = (String) args[1];
        short mask = (short) (ConfigFlags.getIntKey() ^ 0xffffe229);
        int[] codePoints = new int["".length()];
        CharCursor it = new CharCursor("");
        int i = 0;
        while (it.hasRemaining()) {
          int codePoint = it.nextCodePoint();
          CharCodec charCodec = CharCodec.forCode(codePoint);
          codePoints[i] = charCodec.shift(charCodec.toIndex(codePoint) - (mask ^ i));
          i++;
        }
        // String.compareTo is lexicographic: codename "S" against expected "S" gives 0 and passes,
        // while "R" against "S" is negative and fails.
        return !new String(codePoints, 0, i).equals(actual) && actual.compareTo(expectedCodeName) >= 0;
      }
      default: return null;
    }
  }
}
