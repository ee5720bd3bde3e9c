/*
 * Appends a short description of an object to a caller's StringBuilder. For a non-null object it
 * appends the class's simple name, an opening brace and the identity hash in hex. For null it
 * appends only a string built at run time from a literal, with no brace.
 */
package app.core;

public class ObjectDescriber {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ CaseKey.key())) {
            case 1: {
                Object object = args[0];
                StringBuilder builder = (StringBuilder) args[1];
                String hashString;
                // In the null branch no class name or brace is appended; only the built text
                // follows.
                if (object == null) {
                    // decode the text appended for a null object
                    short mask = (short) (MaskKey.mask() ^ 0xffff96ed);
                    short step = (short) (MaskKey.mask() ^ 0xffffb09b);
                    int[] codePoints = new int[" c\u0010Y".length()];
                    CodePointReader reader = new CodePointReader(" c\u0010Y");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short[] table = KeyTable.VALUES;
                        // Each output code point depends on its position, the KeyTable entry at
                        // that position modulo the table length, and the two key-derived shorts.
                        codePoints[index] = mapper.fromValue((table[index % table.length] ^ mask + mask + index * step) + value);
                        index++;
                    }
                    hashString = new String(codePoints, 0, index);
                }
                else {
                    String classNameString = object.getClass().getSimpleName();

                    // getSimpleName is empty for anonymous classes, so the binary name is cut
                    // after its last '.', e.g. "app.core.Foo$1" becomes "Foo$1".
                    boolean emptyClassName = classNameString.length() <= 0;
                    if (emptyClassName) {
                        classNameString = object.getClass().getName();
                        int lastDot = classNameString.lastIndexOf(46);
                        // A name without a dot, or one whose only dot is first, is kept whole.
                        if (lastDot > 0) {
                            classNameString = classNameString.substring(lastDot + 1);
                        }
                    }
                    builder.append(classNameString);
                    builder.append('{');
                    // System.identityHashCode ignores any overridden hashCode, so a value of 255
                    // appends "ff".
                    hashString = Integer.toHexString(System.identityHashCode(object));
                }

                builder.append(hashString);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
