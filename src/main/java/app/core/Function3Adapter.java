/*
 * Adapts a three-argument function to the single-argument Function interface by taking its
 * arguments as an Object array and checking that there are exactly three. Both apply and
 * applyArray route through handle with fixed op codes.
 */
package app.core;

public final class Function3Adapter<T1, T2, T3, R> implements Function {
    public final TriFunction<T1, T2, T3, R> function;

    public Function3Adapter(TriFunction<T1, T2, T3, R> function) {
        this.function = function;
    }

    @Override
    public Object apply(final Object args) {
        return handle(218340, args);
    }

    public R applyArray(final Object[] args) {
        // The array is wrapped so that varargs receives it as one parameter instead of spreading
        // its elements.
        return (R) handle(52557, new Object[]{args});
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    private Object handle(int op, Object... params) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                final Object[] args = (Object[]) params[0];
                // Any other count is rejected, with the actual length appended to the message.
                if (args.length != 3) {
                    throw new IllegalArgumentException(CodecUtils.decodeWithKeys("", (short) (SeedTable.getCachedIndex() ^ 0x71c4), (short) (SeedTable.getCachedIndex() ^ 0xac3)) + args.length);
                }

                return function.apply((T1) args[0], (T2) args[1], (T3) args[2]);
            case 608:
                return applyArray((Object[]) params[0]);
        }
        return null;
    }
}
