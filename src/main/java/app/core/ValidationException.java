/*
 * Unchecked exception whose message combines the given element and arrays with fixed text
 * fragments.
 */
package app.core;

import java.util.Arrays;

public class ValidationException extends RuntimeException {
  public ValidationException(String element, String[] elements, String[] text) {
    super(buildMessage(element, elements, text));
  }

  // Assembles the message from encoded fragments around the given values.
  private static String buildMessage(String element, String[] elements, String[] text) {
    StringBuilder builder = new StringBuilder();
    short s1 = (short) (XorSeed.getIntKey() ^ 0xffffefcc);
    int[] iArr = new int["".length()];
    CharStream charStream = new CharStream("");
    int i = 0;
    while (charStream.hasNext()) {
      int a0 = charStream.nextChar();
      CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
      iArr[i] = codeStrategy.shift(codeStrategy.offset(a0) - (s1 + s1 + s1 + i));
      i++;
    }
    // The order is: fragment, element, fragment, the elements array, fragment, the text array, and
    // a closing fragment.
    StringBuilder builder1 = builder.append(new String(iArr, 0, i)).append(element);
    short s2 = (short) (RotationSeed.getIntKey() ^ 0x19d8);
    short s3 = (short) (RotationSeed.getIntKey() ^ 0xe3d);
    int[] iArr1 = new int["".length()];
    CharStream charStream1 = new CharStream("");
    int i1 = 0;
    while (charStream1.hasNext()) {
      int a0 = charStream1.nextChar();
      CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
      iArr1[i1] = codeStrategy.shift(codeStrategy.offset(a0) - (i1 * s3 ^ s2));
      i1++;
    }
    // Arrays.toString renders {"a","b"} as "[a, b]" and a null array as "null", so null arrays
    // never throw here.
    StringBuilder builder2 = builder1.append(new String(iArr1, 0, i1)).append(Arrays.toString(elements))
        .append(TextDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffe598)))
        .append(Arrays.toString(text));
    short s4 = (short) (MaskSeed.getIntKey() ^ 0xffffdd18);
    int[] iArr2 = new int["".length()];
    CharStream charStream2 = new CharStream("");
    int i2 = 0;
    while (charStream2.hasNext()) {
      int a0 = charStream2.nextChar();
      CodeStrategy codeStrategy = CodeStrategy.forCode(a0);
      iArr2[i2] = codeStrategy.shift(codeStrategy.offset(a0) - (s4 + s4 + i2));
      i2++;
    }
    return builder2.append(new String(iArr2, 0, i2)).toString();
  }

}
