/*
 * Adapts a two-argument combiner to a function over an array. apply and applyArray both feed
 * invokeCase. One case requires exactly two elements and passes them in order to the combiner, and
 * otherwise throws IllegalArgumentException whose message ends with the actual length. Unmatched
 * remainders return null.
 */
package app.core;

public final class ZipCombiner<T1, T2, R> implements Function {
    public final BiCombiner<? super T1, ? super T2, ? extends R> combiner;

    public ZipCombiner(BiCombiner<? super T1, ? super T2, ? extends R> biCombiner) {
        this.combiner = biCombiner;
    }

    private Object invokeCase(int encodedArg, Object... arguments) {
        switch (encodedArg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Object[] objArr = (Object[]) arguments[0];
                // A three-element array fails here, and its message ends with 3.
                if (objArr.length == 2) {
                    return this.combiner.apply((T1) objArr[0], (T2) objArr[1]);
                }
                StringBuilder sb = new StringBuilder();
                // Decodes the message for an unexpected argument count
                short key = (short) (SeededRandom.nextSecureInt() ^ 0x4622);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // + binds before ^, so each table entry is XORed with key + key + index before
                    // the value is added.
                    codePoints[index] = codec.fromValue((keys[index % keys.length] ^ key + key + index) + value);
                    index++;
                }
                throw new IllegalArgumentException(sb.append(new String(codePoints, 0, index)).append(objArr.length).toString());
            case 608:
                return applyArray((Object[]) arguments[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return invokeCase(i, objArr);
    }

    @Override
    public Object apply(Object obj) {
        return invokeCase(327206, obj);
    }

    public R applyArray(Object[] objArr) {
        // The array is wrapped so varargs passes it as one argument; passing it bare would make
        // arguments[0] its first element instead of the array.
        return (R) invokeCase(123883, new Object[]{objArr});
    }
}
