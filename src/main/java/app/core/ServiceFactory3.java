/*
 * Provider that builds an AppRegistry by reflection from the values of two other providers. of()
 * wraps the two providers in a new ServiceFactory3 through the static create switch. Each later
 * get() pulls a ConfigProvider and a CalendarModel, resolves the implementation class and its two
 * constructor parameter types from names assembled at run time, and invokes that constructor. Both
 * switches reduce their ids modulo a value from SeedProvider.getIntKey(), and any throwable leaves
 * through rethrow unchanged.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * インスタンス生成
 */
public final class ServiceFactory3 implements ValueProvider3 {

    /**
     * Queried once per get() call, for the first constructor argument.
     */
    public final ValueProvider3<ConfigProvider> dataProvider;
    /**
     * Queried once per get() call, for the second constructor argument.
     */
    public final ValueProvider3<CalendarModel> configProvider;

    public ServiceFactory3(ValueProvider3<ConfigProvider> dataProvider, ValueProvider3<CalendarModel> configProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static Object create(int method, Object... args) {
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4: {
                ValueProvider3 dataProvider = (ValueProvider3) args[0];
                ValueProvider3 configProvider = (ValueProvider3) args[1];
                return new ServiceFactory3(dataProvider, configProvider);
            }
            default:
                return null;
        }
    }

    public static ValueProvider3<AppRegistry> of(ValueProvider3<ConfigProvider> dataProvider, ValueProvider3<CalendarModel> configProvider) {
        // The result is cast to the raw ValueProvider3 type. It is null if the id misses the case
        // that builds the factory.
        return (ValueProvider3) create(142656, dataProvider, configProvider);
    }

    private Object createService(int method, Object... args) {
        try {
            AppRegistry registry;
            switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1: {
                    // Both providers are queried before any class lookup, so failures from them
                    // surface first.
                    ConfigProvider config = dataProvider.get();
                    CalendarModel settings = configProvider.get();

                    // Class name of the service implementation is decoded at runtime
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffbd7b);
                    int[] buffer = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        buffer[index] = codec.fromValue(codec.toValue(ch) - (key + key + index));
                        index++;
                    }
                    // Class.forName throws ClassNotFoundException if the assembled name does not
                    // resolve, and that exception propagates through rethrow.
                    Class<?> clazz = Class.forName(new String(buffer, 0, index));

                    // The parameter types must match the target constructor exactly and in order.
                    // getConstructor only finds public constructors and throws
                    // NoSuchMethodException otherwise.
                    Class[] types = new Class[2];
                    types[0] = Class.forName(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4ffe),
                            (short) (SeedGenerator.nextInt() ^ 0xce6)));
                    short key2 = (short) (SeedProvider.getIntKey() ^ 0xffffbb9d);
                    short incr = (short) (SeedProvider.getIntKey() ^ 0xffffc264);
                    int[] buffer2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int ch = stream2.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortKeys.VALUES;
                        buffer2[index2] = codec.fromValue(value - (table[index2 % table.length] ^ index2 * incr + key2));
                        index2++;
                    }
                    types[1] = Class.forName(new String(buffer2, 0, index2));

                    // The arguments follow the same order as types: the config first, then the
                    // calendar model.
                    Object[] params = {config, settings};

                    Constructor<?> constructor = clazz.getConstructor(types);
                    Object service;
                    try {
                        constructor.setAccessible(true);
                        service = constructor.newInstance(params);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException makes the constructor's own
                        // exception reach the caller, instead of the reflective wrapper.
                        throw e.getCause();
                    }
                    // Throws ClassCastException if the built instance is not an AppRegistry.
                    registry = (AppRegistry) service;
                    break;
                }
                case 1086:
                    // This case does not build anything itself. It re-enters through dispatch with
                    // a different id.
                    registry = (AppRegistry) dispatch(7509);
                    break;
                default:
                    return null;
            }
            return registry;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection pass out unchecked and unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return createService(method, args);
    }

    @Override
    public Object get() {
        return createService(136230);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
