/*
 * Builds a ServiceHandle by reflection from four providers. create wraps the providers in a new
 * instance through dispatchCreate. The construction branch of dispatchGet pulls one value from
 * each provider, loads an implementation class and four parameter types by name, and finds the
 * matching public constructor. It then invokes that constructor with the four values in the same
 * order. Each pass through that branch repeats every lookup and builds a new instance, since
 * nothing is cached. Any exception, including checked reflection failures, leaves unchecked
 * through sneakyThrow.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFactory implements ValueProvider3 {
    /**
     * The suppliers are stored rather than their values, so each construction reads whatever they
     * return at that moment.
     */
    public final ValueProvider3<Context> contextProvider;
    public final ValueProvider3<ConfigProvider> configProvider;
    public final ValueProvider3<CalendarModel> sessionProvider;
    public final ValueProvider3<ClockSource> dataProvider;

    public ReflectiveFactory(ValueProvider3<Context> contextProvider,
                             ValueProvider3<ConfigProvider> configProvider,
                             ValueProvider3<CalendarModel> sessionProvider,
                             ValueProvider3<ClockSource> dataProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Goes through dispatchCreate, whose op code is reduced modulo a key from SeedProvider; only
     * the constructing case returns an instance, and any other case yields null.
     */
    public static ValueProvider3<ServiceHandle> create(ValueProvider3<Context> contextProvider,
                                                 ValueProvider3<ConfigProvider> configProvider,
                                                 ValueProvider3<CalendarModel> sessionProvider,
                                                 ValueProvider3<ClockSource> dataProvider) {
        return (ValueProvider3) ReflectiveFactory.dispatchCreate(75084, contextProvider,
                configProvider, sessionProvider, dataProvider);
    }

    /**
     * The casts are unchecked because of erasure: the argument order must be context, config,
     * session, data, and a wrong element type only fails later, when that provider's value is
     * used.
     */
    public static Object dispatchCreate(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return new ReflectiveFactory((ValueProvider3<Context>) args[0],
                        (ValueProvider3<ConfigProvider>) args[1],
                        (ValueProvider3<CalendarModel>) args[2],
                        (ValueProvider3<ClockSource>) args[3]);
            default: return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) { return dispatchGet(op, args); }

    @Override
    public Object get() {
        return dispatchGet(27364);
    }

    private Object dispatchGet(int op, Object... args) {
        try {
            switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1: {
                    // All four providers are queried before any class lookup, so their side
                    // effects happen even when loading or construction later fails.
                    Context context = contextProvider.get();
                    ConfigProvider config = configProvider.get();
                    CalendarModel session = sessionProvider.get();
                    ClockSource data = dataProvider.get();
                    // The implementation class and its constructor parameter types are looked up by name.
                    short classKey = (short) (SecureRandomSource.getInt() ^ 0x3fcc);
                    short classOffset = (short) (SecureRandomSource.getInt() ^ 0xc28);
                    int[] classCodePoints = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classCount = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        classCodePoints[classCount] = mapper.encode(mapper.decode(codePoint) - (classKey + classCount) - classOffset);
                        classCount++;
                    }
                    Class<?> implementation = Class.forName(new String(classCodePoints, 0, classCount));
                    // Slots 0 to 3 must line up with the argument array below. getConstructor
                    // needs an exact match of a public constructor's parameter types and throws
                    // NoSuchMethodException otherwise.
                    Class[] parameterTypes = new Class[4];
                    short firstKey = (short) (SeedGenerator.getInt() ^ 0x27d7);
                    short firstStep = (short) (SeedGenerator.getInt() ^ 0x6886);
                    int[] firstCodePoints = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstCount = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int decoded = mapper.decode(codePoint);
                        short[] table = KeyTable.VALUES;
                        firstCodePoints[firstCount] = mapper.encode(decoded - (table[firstCount % table.length] ^ firstCount * firstStep + firstKey));
                        firstCount++;
                    }
                    parameterTypes[0] = Class.forName(new String(firstCodePoints, 0, firstCount));
                    short secondKey = (short) (ConfigUtil.getIntKey() ^ 0x7fa9);
                    int[] secondCodePoints = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondCount = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        secondCodePoints[secondCount] = mapper.encode(mapper.decode(codePoint) - (secondKey + secondCount));
                        secondCount++;
                    }
                    parameterTypes[1] = Class.forName(new String(secondCodePoints, 0, secondCount));
                    parameterTypes[2] = Class.forName(AppUtils.decryptStringWithKeys("", (short) (PcgRandom.getInt() ^ 0xffffdd4e),
                            (short) (PcgRandom.getInt() ^ 0xffff9bb4)));
                    short fourthKey = (short) (KeySource.getInt() ^ 0x652f);
                    short fourthStep = (short) (KeySource.getInt() ^ 0x46af);
                    int[] fourthCodePoints = new int["".length()];
                    CodePointReader fourthReader = new CodePointReader("");
                    int fourthCount = 0;
                    while (fourthReader.hasNext()) {
                        int codePoint = fourthReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        fourthCodePoints[fourthCount] = mapper.encode((fourthCount * fourthStep ^ fourthKey) + mapper.decode(codePoint));
                        fourthCount++;
                    }
                    parameterTypes[3] = Class.forName(new String(fourthCodePoints, 0, fourthCount));
                    Object[] arguments = {context, config, session, data};
                    Constructor<?> constructor = implementation.getConstructor(parameterTypes);
                    Object instance;
                    try {
                        // getConstructor only returns public constructors, but newInstance also
                        // checks access to the class, so this matters when the loaded class itself
                        // is not public.
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Throws ClassCastException if the loaded class does not implement
                    // ServiceHandle.
                    return (ServiceHandle) instance;
                }
                case 1086:
                    // Re-enters dispatchGet through the public dispatch with another op code, so
                    // the result is whatever that code selects.
                    return (ServiceHandle) dispatch(97605);
                default: return null;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, propagates unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
