/*
 * Provider that builds a ReflectiveResult by finding a class and its three-parameter constructor
 * by name at runtime. It invokes that constructor with a context, a config and a calendar model
 * taken from three providers. Class names are produced at runtime by keyed string routines and
 * per-character loops. The static newInstance builds the factory itself, while get runs the
 * reflective construction. When the constructor fails, its own exception is rethrown rather than
 * the reflection wrapper.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFactory2 implements ValueProvider3 {
    /**
     * The three providers are read on every construction in the order context, config, calendar
     * model, which matches the constructor's parameter order.
     */
    public final ValueProvider3<Context> contextProvider;

    public final ValueProvider3<ConfigProvider> configProvider;

    public final ValueProvider3<CalendarModel> calendarModelProvider;

    public ReflectiveFactory2(ValueProvider3<Context> h, ValueProvider3<ConfigProvider> h2, ValueProvider3<CalendarModel> h3) {
        this.contextProvider = h;
        this.configProvider = h2;
        this.calendarModelProvider = h3;
    }

    /**
     * Returns the factory typed as a provider of ReflectiveResult; the cast is unchecked.
     */
    public static ValueProvider3<ReflectiveResult> create(ValueProvider3<Context> h, ValueProvider3<ConfigProvider> h2, ValueProvider3<CalendarModel> h3) {
        return (ValueProvider3) newInstance(251522, h, h2, h3);
    }

    private Object handleCreate(int i, Object... objArr) {
        try {
            ReflectiveResult result;
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    // Providers are read before any reflection, so their side effects happen even
                    // if a class lookup fails afterwards.
                    Context context = this.contextProvider.get();
                    ConfigProvider config = this.configProvider.get();
                    CalendarModel calendarModel = this.calendarModelProvider.get();
                    Class<?> targetClass = Class.forName(StringCodec.decryptString("", (short) (PcgRandom.getInt() ^ 0xffffc08e)));
                    // Parameter types are resolved one at a time by name. A missing class throws
                    // ClassNotFoundException, which leaves through the outer catch.
                    Class[] parameterTypes = new Class[3];
                    parameterTypes[0] = Class.forName(CodecUtils.decodeWithKey("", (short) (SeededRandom.nextSecureInt() ^ 0x1703)));
                    short firstKey = (short) (SeedProvider.getIntKey() ^ 0xffffe498);
                    short secondKey = (short) (SeedProvider.getIntKey() ^ 0xffff8ddf);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        // Each code point is shifted back by (index * secondKey) XOR firstKey,
                        // because * binds tighter than ^. At index 0 the shift is just firstKey.
                        codes[index] = strategy.shift(strategy.offset(ch) - (index * secondKey ^ firstKey));
                        index++;
                    }
                    parameterTypes[1] = Class.forName(new String(codes, 0, index));
                    short thirdKey = (short) (MersenneRandom.nextInt() ^ 0xffffcf60);
                    int[] moreCodes = new int["".length()];
                    CharStream moreStream = new CharStream("");
                    int moreIndex = 0;
                    while (moreStream.hasNext()) {
                        int ch = moreStream.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        // This loop adds twice thirdKey plus the position instead, for example
                        // 2*thirdKey + 3 at index 3.
                        moreCodes[moreIndex] = strategy.shift(thirdKey + thirdKey + moreIndex + strategy.offset(ch));
                        moreIndex++;
                    }
                    parameterTypes[2] = Class.forName(new String(moreCodes, 0, moreIndex));
                    // The argument order must match parameterTypes, or newInstance fails with
                    // IllegalArgumentException.
                    Object[] arguments = {context, config, calendarModel};
                    // getConstructor matches only a public constructor with exactly these three
                    // parameter types; otherwise it throws NoSuchMethodException.
                    Constructor<?> constructor = targetClass.getConstructor(parameterTypes);
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the constructor's own exception so callers see it instead of
                        // InvocationTargetException.
                        throw e.getCause();
                    }
                    result = (ReflectiveResult) instance;
                    break;
                case 1086:
                    result = (ReflectiveResult) dispatch(262781);
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged, which lets get() propagate
            // checked exceptions without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static Object newInstance(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                ValueProvider3 h = (ValueProvider3) objArr[0];
                ValueProvider3 h2 = (ValueProvider3) objArr[1];
                ValueProvider3 h3 = (ValueProvider3) objArr[2];
                return new ReflectiveFactory2(h, h2, h3);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleCreate(i, objArr);
    }

    @Override
    public Object get() {
        return handleCreate(16102);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
