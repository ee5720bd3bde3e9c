/*
 * Wraps a value supplier so that its first successful result is stored and returned by every later
 * get. get routes into dispatchImpl, which uses double-checked locking on the volatile _value
 * field against the UNINITIALIZED sentinel. Once a value is stored, the supplier reference is
 * cleared. The static helpers return a supplier unchanged when it is already a Lazy (or, for
 * asLazy, any Provider2), so values are not wrapped twice and an existing cache stays shared.
 */
package app.core;

public final class Lazy<T> implements ValueProvider3<T>, Provider2<T> {
    /**
     * Cleared once the value is stored. It is read only under the lock while _value still holds
     * the sentinel, so the cleared reference is never used.
     */
    public volatile ValueProvider3<T> initializer;
    /**
     * Volatile, so the unlocked first read sees a value that another thread has fully published.
     */
    public volatile Object _value = UNINITIALIZED;

    /**
     * A unique object compared by identity, so a null result from the supplier still counts as a
     * stored value.
     */
    public static final Object UNINITIALIZED = new Object();

    public Lazy(ValueProvider3<T> supplier) {
        this.initializer = supplier;
    }

    public static <P extends ValueProvider3<T>, T> ValueProvider3<T> singletonOf(P supplier) {
        return (ValueProvider3) dispatchStatic(330355, supplier);
    }

    public static <P extends ValueProvider3<T>, T> Provider2<T> asLazy(P supplier) {
        return (Provider2) dispatchStatic(225244, supplier);
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0xcf39c92e ^ DispatchSeed.get())) {
            case 467: {
                Object result = this._value;
                Object uninitialized = UNINITIALIZED;
                // Fast path with no lock once a value exists. The second read inside the lock
                // stops two threads from both running the supplier.
                if (result == uninitialized) {
                    synchronized (this) {
                        result = this._value;
                        if (result == uninitialized) {
                            result = this.initializer.get();
                            Object current = this._value;
                            // a recursive call stored a different value meanwhile
                            if (current != uninitialized && current != result) {
                                String currentText = String.valueOf(current);
                                String resultText = String.valueOf(result);
                                // Only a capacity hint: 118 extra characters leave room for the
                                // fixed text around the two values.
                                StringBuilder builder = new StringBuilder(currentText.length() + 118 + resultText.length());
                                short seed = (short) (MaskSeed.get() ^ 0xfffffbf7);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int code = codec.toCode(codePoint);
                                    short[] keys = KeyTable.KEYS;
                                    codes[index] = codec.fromCode(code - (keys[index % keys.length] ^ seed + index));
                                    index++;
                                }
                                StringBuilder prefixed = builder.append(new String(codes, 0, index)).append(currentText);
                                short separatorSeed = (short) (CipherSeed.get() ^ 0x1722);
                                int[] separatorCodes = new int["".length()];
                                CharCursor separatorCursor = new CharCursor("");
                                int separatorIndex = 0;
                                while (separatorCursor.hasNext()) {
                                    int codePoint = separatorCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    separatorCodes[separatorIndex] = codec.fromCode(codec.toCode(codePoint)
                                            - (separatorSeed + separatorSeed + separatorSeed + separatorIndex));
                                    separatorIndex++;
                                }
                                String message = prefixed.append(new String(separatorCodes, 0, separatorIndex)).append(resultText)
                                        .append(StringDecrypter.decode("",
                                        (short) (PadSeed.get() ^ 0xfa8), (short) (PadSeed.get() ^ 0x79a5))).toString();
                                throw new IllegalStateException(message);
                            }
                            // A supplier that throws leaves both fields untouched, so the next get
                            // runs the supplier again.
                            this._value = result;
                            this.initializer = null;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xcf39c92e ^ DispatchSeed.get())) {
            case 3: {
                ValueProvider3 supplier = (ValueProvider3) args[0];
                // Singleton path: the supplier passes the null check before the Lazy test, and an
                // existing Lazy is returned as is.
                Checks.notNull(supplier);
                if (supplier instanceof Lazy) {
                    return supplier;
                }
                return new Lazy<>(supplier);
            }
            case 4: {
                ValueProvider3 supplier = (ValueProvider3) args[0];
                // The Provider2 test comes before the null check, and null fails instanceof. So
                // any Provider2 is returned unchanged, and everything else is checked and wrapped.
                if (supplier instanceof Provider2) {
                    return (Provider2) supplier;
                }
                Checks.notNull(supplier);
                return new Lazy<>(supplier);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public final T get() {
        return (T) dispatchImpl(7975);
    }
}
