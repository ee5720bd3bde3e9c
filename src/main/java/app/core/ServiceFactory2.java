/*
 * Provider that builds a ServiceHandle2 from three other providers. create() calls the static
 * construct, whose branch 4 stores the context, config and calendar-model providers, and get()
 * calls instantiate with a fixed code. Branch 1 of instantiate takes one value from each provider
 * and loads a target class and three parameter classes by name. It then finds the public
 * constructor with those types and calls it with the three values. Anything thrown, checked or
 * not, is rethrown unchanged through sneakyThrow. Codes are reduced modulo a SeedProvider-derived
 * divisor, and unmatched ones yield null.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ServiceFactory2 implements ValueProvider3 {
    /**
     * Each provider is asked for its value once for each instantiate call, not at construction.
     */
    public final ValueProvider3<Context> context;
    public final ValueProvider3<ConfigProvider> configProvider;
    public final ValueProvider3<CalendarModel> calendarModelProvider;

    public ServiceFactory2(ValueProvider3<Context> context, ValueProvider3<ConfigProvider> configProvider, ValueProvider3<CalendarModel> calendarModelProvider) {
        this.context = context;
        this.configProvider = configProvider;
        this.calendarModelProvider = calendarModelProvider;
    }

    public static ValueProvider3<ServiceHandle2> create(ValueProvider3<Context> context, ValueProvider3<ConfigProvider> configProvider, ValueProvider3<CalendarModel> calendarModelProvider) {
        return (ValueProvider3<ServiceHandle2>) construct(0x1514A, context, configProvider, calendarModelProvider);
    }

    @SuppressWarnings("unchecked")
    private Object instantiate(int code, Object... args) {
        try {
            int key = SeedProvider.getIntKey();

            Object ctorResult = null;

            switch (code % (key ^ 0xcf39c92e)) {
                case 1: {
                    // Provider values are read before any reflection, so a failing provider throws
                    // before any class is loaded.
                    Context context = this.context.get();
                    ConfigProvider configProvider = this.configProvider.get();
                    CalendarModel calendarModel = this.calendarModelProvider.get();
                    // Class names come from strings transformed at run time. A name that does not
                    // resolve throws ClassNotFoundException, which the outer catch rethrows as it
                    // is.
                    Class<?> targetClass = Class.forName(StringHelper.transformString("", (short) (OffsetProvider.getOffset() ^ 0x7fe1)));
                    Class[] paramTypes = new Class[3];
                    paramTypes[0] = Class.forName(FileUtil.decodeString("",
                            (short) (MaskProvider.getMask() ^ 0x478), (short) (MaskProvider.getMask() ^ 0x64a6)));
                    // The second parameter's class name is built by shifting each code point by a
                    // mask-derived base plus its position, minus a second mask-derived offset.
                    short base = (short) (MaskProvider.getMask() ^ 0x578b);
                    short offset = (short) (MaskProvider.getMask() ^ 0xf6);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue(base + length + codec.toValue(codePoint) - offset);
                        length++;
                    }
                    paramTypes[1] = Class.forName(new String(codes, 0, length));
                    // The third name uses a single offset-derived base plus the position, with no
                    // subtraction.
                    short secondBase = (short) (OffsetProvider.getOffset() ^ 0x44d2);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int codePoint = secondStream.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        secondCodes[secondLength] = codec.fromValue(secondBase + secondLength + codec.toValue(codePoint));
                        secondLength++;
                    }
                    paramTypes[2] = Class.forName(new String(secondCodes, 0, secondLength));
                    Object[] ctorArgs = {context, configProvider, calendarModel};
                    // getConstructor finds only a public constructor whose parameter types match
                    // all three classes in this order; otherwise it throws NoSuchMethodException.
                    Constructor<?> ctor = targetClass.getConstructor(paramTypes);
                    try {
                        // setAccessible lets the call go ahead even when the target class itself
                        // is not public.
                        ctor.setAccessible(true);
                        Object result = ctor.newInstance(ctorArgs);
                        // The cast throws ClassCastException if the built object is not a
                        // ServiceHandle2.
                        ctorResult = (ServiceHandle2) result;
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException lets an exception thrown by the
                        // constructor surface as itself rather than wrapped.
                        throw e.getCause();
                    }
                    break;
                }
                case 1086: {
                    // Calls invoke again with another fixed code and casts whatever comes back.
                    ctorResult = (ServiceHandle2) invoke(0x2768F);
                    break;
                }
                default:
                    break;
            }

            return ctorResult;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    public static Object construct(int code, Object... args) {
        int key = SeedProvider.getIntKey();

        Object result = null;

        switch (code % (key ^ 0xcf39c92e)) {
            case 4: {
                ValueProvider3<Context> context = (ValueProvider3<Context>) args[0];
                ValueProvider3<ConfigProvider> configProvider = (ValueProvider3<ConfigProvider>) args[1];
                ValueProvider3<CalendarModel> calendarModelProvider = (ValueProvider3<CalendarModel>) args[2];
                result = new ServiceFactory2(context, configProvider, calendarModelProvider);
                break;
            }
            default:
                break;
        }

        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return instantiate(code, args);
    }

    @Override
    public Object get() {
        return instantiate(0x5A152);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked at run time, so any Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
