/*
 * Adapts a five-argument FlagOperation to the one-argument Function interface. apply wraps its
 * argument, and the keyed dispatcher treats it as an Object array whose elements become the five
 * parameters in order.
 */
package app.core;

public final class FunctionAdapter<T1, T2, T3, T4, T5, R> implements Function {
    public final FlagOperation<T1, T2, T3, T4, T5, R> function;

    public FunctionAdapter(FlagOperation<T1, T2, T3, T4, T5, R> function) {
        this.function = function;
    }

    public R applyArray(Object[] objArr) {
        return (R) invokeFunction(60065, new Object[]{objArr});
    }

    private Object invokeFunction(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Object[] objArr2 = (Object[]) objArr[0];
                // Exactly five elements are required; any other length throws
                // IllegalArgumentException with the length appended to the message. The element
                // casts are unchecked, so a wrongly typed element fails only where the function
                // uses it.
                if (objArr2.length == 5) {
                    return this.function.apply((T1) objArr2[0], (T2) objArr2[1], (T3) objArr2[2], (T4) objArr2[3], (T5) objArr2[4]);
                }
                throw new IllegalArgumentException(ByteScanner.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x6568), (short) (SeededRandom.nextSecureInt() ^ 0x4c8d)) + objArr2.length);
            case 608:
                return applyArray((Object[]) objArr[0]);
            default:
                return null;
        }
    }

    @Override // app.core.Function
    public Object apply(Object obj) {
        return invokeFunction(244618, obj);
    }

    @Override // app.core.Function
    public Object invoke(int i, Object... objArr) {
        return invokeFunction(i, objArr);
    }
}
