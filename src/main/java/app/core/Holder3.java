/*
 * Holds one final value and exposes it both as a typed callback and as a value supplier. The
 * static factory runs a dispatch case that passes the value through a not-null check with a
 * message before wrapping it. The constructor itself accepts null, which is how the shared EMPTY
 * instance is made. get and invoke both read the value through the instance dispatch.
 */
package app.core;

public final class Holder3<T> implements TypedCallback<T>, ValueSupplier<T>
{
    /**
     * Shared instance whose value is null, built with the constructor directly rather than through
     * the factory's not-null check.
     */
    public static final Holder3<Object> EMPTY = new Holder3<>(null);
    public final T value;

    public Holder3(T value)
    {
        this.value = value;
    }

    /**
     * The cast trusts the dispatch to return a Holder3; a number reaching no case yields null.
     */
    public static <T> TypedCallback<T> of(T value)
    {
        return (TypedCallback<T>)dispatch(101361, value);
    }

    private Object dispatchValue(int n, Object... args) {
        int key = n % (0xcf39c92e ^ DispatchKey.value());
        switch(key) {
            // Only this remainder yields the stored value; every other number gives null, so get
            // works only if its call number lands here.
            case 1086:
                return this.value;
            default:
                return null;
        }
    }

    public static Object dispatch(int n, Object... args) {
        switch(n % (0xcf39c92e ^ DispatchKey.value())) {
            case 3: {
                Object value = args[0];
                short first = (short)(CheckMask.value() ^ 0x3ae3);
                short second = (short)(CheckMask.value() ^ 0x209a);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    // Message for the not-null check, assembled per code from two mask-derived
                    // values, the index and the strategy offset.
                    chars[index] = strategy.shift(first + index + strategy.offset(code) - second);
                    index++;
                }
                // The value goes through Preconditions7.checkNotNullWithMessage with the assembled
                // message before the new holder wraps it.
                return new Holder3<>(Preconditions7.checkNotNullWithMessage(value, new String(chars, 0, index)));
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int n, Object... args) {
        return this.dispatchValue(n, args);
    }

    @Override
    public T get() {
        return (T)this.dispatchValue(94936);
    }
}
