/*
 * Keeps no state of its own and builds its text form on demand. toString() calls the private
 * dispatch with a fixed code. The branch for 3138 builds a String by shifting each code point read
 * through CharStream via CharCodec, using two mask-derived values plus the character's position.
 * Any other reduced value yields null, and toString() then returns that null.
 */
package app.core;

public final class Identity extends BaseHolder {
    public Identity() {}

    /**
     * The marker argument is ignored; it only selects this constructor.
     */
    public Identity(InitMarker marker) {
        this();
    }

    private Object dispatch(int code, Object... args) {
        int key = SeedProvider.getIntKey();

        Object result = null;

        switch (code % (key ^ 0xcf39c92e)) {
            case 3138: {
                short base = (short) (MaskProvider.getMask() ^ 0x2779);
                short offset = (short) (MaskProvider.getMask() ^ 0x72b7);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each output code point depends on its index, so the same input character
                    // yields different outputs at different positions.
                    codes[length] = codec.fromValue(base + length + codec.toValue(codePoint) + offset);
                    length++;
                }
                result = new String(codes, 0, length);
                break;
            }
            default:
                break;
        }

        return result;
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public String toString() {
        return (String) dispatch(0x44966);
    }
}
