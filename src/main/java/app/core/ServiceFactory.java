/*
 * Builds a LocaleSource on demand from four supplied dependencies, creating the concrete class by
 * reflection. The static create method goes through construct to wrap the four providers in a new
 * factory. get then goes through build, which takes one value from each provider, resolves the
 * target class and its four parameter types from names assembled at run time, and calls the
 * matching public constructor. Every entry point picks its branch by taking the ID modulo a value
 * from SeedProvider.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ServiceFactory implements ValueProvider3 {

    public final ValueProvider3<Context> contextProvider;
    public final ValueProvider3<ConfigSource2> settingsProvider;
    public final ValueProvider3<CalendarModel> keyProvider;
    public final ValueProvider3<ClockSource> clientProvider;

    public ServiceFactory(ValueProvider3<Context> contextProvider,
                          ValueProvider3<ConfigSource2> settingsProvider,
                          ValueProvider3<CalendarModel> keyProvider,
                          ValueProvider3<ClockSource> clientProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
        this.clientProvider = clientProvider;
    }

    public static ValueProvider3<LocaleSource> create(ValueProvider3<Context> contextProvider,
                                                 ValueProvider3<ConfigSource2> settingsProvider,
                                                 ValueProvider3<CalendarModel> keyProvider,
                                                 ValueProvider3<ClockSource> clientProvider) {
        // Goes through construct rather than calling the constructor, so the returned provider
        // depends on 71330 reducing to the branch that wraps the four arguments; otherwise the
        // result is null.
        return (ValueProvider3<LocaleSource>) construct(
                71330,
                contextProvider,
                settingsProvider,
                keyProvider,
                clientProvider
        );
    }

    @Override
    public Object invoke(int method, Object... args) {
        return build(method, args);
    }

    @Override
    public Object get() {
        // Passes no arguments; the building branch reads everything it needs from the fields.
        return build(230080);
    }

    private Object build(int method, Object... args) {
        // The case labels below are remainders of the ID modulo a value derived from SeedProvider,
        // not the IDs that callers pass.
        switch (method % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
            case 1:
                try {
                    Context context = contextProvider.get();
                    ConfigSource2 config = settingsProvider.get();
                    CalendarModel calendar = keyProvider.get();
                    ClockSource clock = clientProvider.get();

                    short classKey = (short) (OffsetProvider.getKey() ^ 0xffffd8d4);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each output character is the code point's codec index minus the key
                        // XORed with the position, so the class name depends on both the key and
                        // the character order.
                        classChars[classLength] = codec.fromIndex(codec.toIndex(codePoint) - (classKey ^ classLength));
                        classLength++;
                    }
                    Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
                    // The four slots must line up, in order, with the four arguments built below,
                    // because getConstructor matches parameter types exactly by position.
                    Class[] signature = new Class[4];

                    short firstKey = (short) (KeySource.getKey() ^ 0x1c12);
                    short firstOffset = (short) (KeySource.getKey() ^ 0x68bb);
                    int[] firstParamChars = new int["".length()];
                    CodePointReader firstParamReader = new CodePointReader("");
                    int firstParamLength = 0;
                    while (firstParamReader.hasNext()) {
                        int codePoint = firstParamReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        firstParamChars[firstParamLength] = codec.fromIndex(firstKey + firstParamLength + codec.toIndex(codePoint) + firstOffset);
                        firstParamLength++;
                    }
                    signature[0] = Class.forName(new String(firstParamChars, 0, firstParamLength));

                    short secondKey = (short) (ShiftProvider.getKey() ^ 0x45ca);
                    int[] secondParamChars = new int["".length()];
                    CodePointReader secondParamReader = new CodePointReader("");
                    int secondParamLength = 0;
                    while (secondParamReader.hasNext()) {
                        int codePoint = secondParamReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Because + binds tighter than ^, this is keys[i] ^ (2 * secondKey + i)
                        // plus the index; with a table of length 4, position 5 reuses keys[1].
                        secondParamChars[secondParamLength] = codec.fromIndex((keys[secondParamLength % keys.length] ^ secondKey + secondKey + secondParamLength) + index);
                        secondParamLength++;
                    }
                    signature[1] = Class.forName(new String(secondParamChars, 0, secondParamLength));

                    short thirdKey = (short) (SaltProvider.getKey() ^ 0x339a);
                    int[] thirdParamChars = new int["".length()];
                    CodePointReader thirdParamReader = new CodePointReader("");
                    int thirdParamLength = 0;
                    while (thirdParamReader.hasNext()) {
                        int codePoint = thirdParamReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The parentheses make the key XOR with the position first, and that
                        // result is added to the index.
                        thirdParamChars[thirdParamLength] = codec.fromIndex((thirdKey ^ thirdParamLength) + codec.toIndex(codePoint));
                        thirdParamLength++;
                    }
                    signature[2] = Class.forName(new String(thirdParamChars, 0, thirdParamLength));

                    short fourthKey = (short) (OffsetProvider.getKey() ^ 0xffffd18c);
                    int[] fourthParamChars = new int["".length()];
                    CodePointReader fourthParamReader = new CodePointReader("");
                    int fourthParamLength = 0;
                    while (fourthParamReader.hasNext()) {
                        int codePoint = fourthParamReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // Again + binds first, so the amount subtracted is keys[i] ^ (fourthKey +
                        // i), cycling through the key table by position.
                        fourthParamChars[fourthParamLength] = codec.fromIndex(index - (keys[fourthParamLength % keys.length] ^ fourthKey + fourthParamLength));
                        fourthParamLength++;
                    }
                    signature[3] = Class.forName(new String(fourthParamChars, 0, fourthParamLength));

                    Object[] arguments = {context, config, calendar, clock};
                    // Looks only at public constructors; a non-public one raises
                    // NoSuchMethodException, which the outer handler catches.
                    Constructor<?> constructor = clazz.getConstructor(signature);
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so that callers see the exception the
                        // constructor itself threw.
                        throw e.getCause();
                    }
                    return (LocaleSource) instance;
                } catch (Throwable t) {
                    // Every failure, checked or not, leaves as the original throwable without
                    // wrapping; the throw keyword only ends the branch, since sneakyThrow never
                    // returns.
                    throw sneakyThrow(t);
                }
            case 1086:
                // Forwards to invoke with another ID, which re-enters build; the result depends on
                // which case 7509 reduces to.
                return (LocaleSource) invoke(7509);
            default:
                return null;
        }
    }

    public static Object construct(int method, Object... args) {
        switch (method % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
            // Expects four providers in this order; because generics are erased, a provider of the
            // wrong element type fails only later, when its value is read.
            case 4:
                ValueProvider3<Context> contextProvider = (ValueProvider3<Context>) args[0];
                ValueProvider3<ConfigSource2> settingsProvider = (ValueProvider3<ConfigSource2>) args[1];
                ValueProvider3<CalendarModel> keyProvider = (ValueProvider3<CalendarModel>) args[2];
                ValueProvider3<ClockSource> clientProvider = (ValueProvider3<ClockSource>) args[3];
                return new ServiceFactory(
                        contextProvider,
                        settingsProvider,
                        keyProvider,
                        clientProvider
                );
            default:
                return null;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked exception at the call site and the cast is erased, so the
        // original throwable is thrown as it is.
        throw (T) thrown;
    }
}
