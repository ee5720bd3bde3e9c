/*
 * Supplies an EventStore created by reflection. The reflective branch fetches a Context and a
 * ConfigProvider from the two held providers and rebuilds a class name and two parameter type
 * names with character-shifting loops. It then looks up the public constructor with those
 * parameter types and invokes it with the two values. create and get forward fixed codes to the
 * dispatchers. Exceptions are passed to callers unwrapped and unchecked through rethrow.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ProviderFactory implements ValueProvider3 {
    public final ValueProvider3<Context> contextProvider;
    public final ValueProvider3<ConfigProvider> settingsProvider;

    public ProviderFactory(final ValueProvider3<Context> contextProvider, final ValueProvider3<ConfigProvider> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @SuppressWarnings("unchecked")
    public static ValueProvider3<EventStore> create(final ValueProvider3<Context> contextProvider, final ValueProvider3<ConfigProvider> settingsProvider) {
        // The result of the static dispatch is cast without a check; a null from an unmatched code
        // would pass through unchanged.
        return (ValueProvider3) dispatchStatic(67576, contextProvider, settingsProvider);
    }

    @SuppressWarnings("rawtypes")
    private Object dispatchInternal(int opCode, Object... args) {
        try {
            EventStore factory;
            switch (opCode % (0xcf39c92e ^ DispatchSeed.value())) {
                case 1: {
                    // Both providers are queried before any reflection, so their values are
                    // fetched even when the class lookup later fails.
                    final Context context = contextProvider.get();
                    final ConfigProvider configProvider = settingsProvider.get();

                    short classSeed = (short) (ClassSeed.value() ^ 0x7fb);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The shift for each position is twice the seed plus the position; at
                        // position 3, for example, the index drops by 2 * classSeed + 3.
                        classCodes[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (classSeed + classSeed + classLength));
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));

                    Class[] parameterTypes = new Class[2];

                    short firstSeed = (short) (FirstParamSeed.value() ^ 0x28d7);
                    short firstOffset = (short) (FirstParamSeed.value() ^ 0x56b8);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // The index drops by firstSeed plus the position, and then by firstOffset.
                        firstCodes[firstLength] = codec.fromIndex(codec.toIndex(codePoint) - (firstSeed + firstLength) - firstOffset);
                        firstLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(firstCodes, 0, firstLength));

                    short secondSeed = (short) (SecondParamSeed.value() ^ 0x2bbb);
                    short secondStep = (short) (SecondParamSeed.value() ^ 0x8e);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Java precedence applies * first, then +, then ^, so the subtracted
                        // amount is key XOR (position * secondStep + secondSeed).
                        secondCodes[secondLength] = codec.fromIndex(index - (keys[secondLength % keys.length] ^ secondLength * secondStep + secondSeed));
                        secondLength++;
                    }
                    parameterTypes[1] = Class.forName(new String(secondCodes, 0, secondLength));

                    Object[] constructorArguments = {context, configProvider};
                    // getConstructor finds only public constructors whose parameter types match
                    // exactly. A NoSuchMethodException from it leaves through the outer catch.
                    Constructor<?> constructor = targetClass.getConstructor(parameterTypes);
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(constructorArguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so the caller sees the exception the
                        // constructor itself threw.
                        throw e.getCause();
                    }
                    factory = (EventStore) instance;
                    break;
                }
                case 1086:
                    // Re-enters the public dispatch with another code and casts whatever that
                    // returns.
                    factory = (EventStore) dispatch(191455);
                    break;
                default:
                    return null;
            }
            return factory;
        } catch (Throwable e) {
            // rethrow always throws, so this statement never completes normally. Writing it as
            // throw tells the compiler the method ends here.
            throw rethrow(e);
        }
    }

    @SuppressWarnings("rawtypes")
    public static Object dispatchStatic(int transactionCode, Object... objects) {
        switch (transactionCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 4: {
                ValueProvider3 contextProvider = (ValueProvider3) objects[0];
                ValueProvider3 settingsProvider = (ValueProvider3) objects[1];
                // Each call builds a new ProviderFactory from the two providers passed in.
                return new ProviderFactory(contextProvider, settingsProvider);
            }

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }

    @Override
    public Object get() {
        return dispatchInternal(211310);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
