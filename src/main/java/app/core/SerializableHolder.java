/*
 * Wraps a DisposableResource and describes it as text. toString sends an operation code to
 * describe, whose one case builds a string from three parts: a prefix rebuilt from code points,
 * the delegate's own string form and a suffix from TwinKeyDecoder.
 */
package app.core;

import java.io.Serializable;

public final class SerializableHolder implements Serializable {
    public final DisposableResource delegate;

    public SerializableHolder(DisposableResource delegate) {
        this.delegate = delegate;
    }

    // Routes operation codes to their handlers.
    private Object describe(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3138:
                {
                    StringBuilder builder = new StringBuilder();
                    short offset = (short) (KeySalt.value() ^ 0x29c6);
                    // Each code point is lowered by a key-derived offset plus its position, so the
                    // same character maps to different values at different places. index counts
                    // the code points written, so only that part of the array forms the prefix.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[index] = codec.encode(codec.decode(codePoint) - (offset + index));
                        index++;
                    }
                    return builder.append(new String(codes, 0, index)).append(delegate)
                            .append(TwinKeyDecoder.decode("", (short) (KeyMask.value() ^ 0xffffe767), (short) (KeyMask.value() ^ 0xffff9308)))
                            .toString();
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return describe(i, args);
    }

    @Override
    public String toString() {
        return (String) describe(100742);
    }
}
