/*
 * A provider that builds a PaymentListPresenter from three other providers, one each for a
 * Context, a SettingsStore and a DataRepository. create wraps the three providers in a new factory
 * through dispatchStatic. get goes through dispatch2, which takes one value from each provider. It
 * passes them in that order to a constructor found by reflection from a class name decoded at run
 * time. Failures from reflection or from the constructor are rethrown unchecked.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ProviderFactory4 implements ValueProvider3 {
    public final ValueProvider3<Context> contextProvider;
    public final ValueProvider3<SettingsStore> settingsProvider;
    public final ValueProvider3<DataRepository> repositoryProvider;

    public ProviderFactory4(ValueProvider3<Context> contextProvider, ValueProvider3<SettingsStore> settingsProvider, ValueProvider3<DataRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The reflective case builds a new presenter on every call; nothing is cached here.
        return this.dispatch2(305160);
    }

    public static ValueProvider3<PaymentListPresenter> create(ValueProvider3<Context> contextProvider, ValueProvider3<SettingsStore> settingsProvider, ValueProvider3<DataRepository> repositoryProvider) {
        // Returns null if the code falls into no case.
        return (ValueProvider3) dispatchStatic(247768, contextProvider, settingsProvider, repositoryProvider);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                ValueProvider3 contextSource = (ValueProvider3) args[0];
                ValueProvider3 settingsSource = (ValueProvider3) args[1];
                ValueProvider3 repositorySource = (ValueProvider3) args[2];
                return new ProviderFactory4(contextSource, settingsSource, repositorySource);
            default:
                return null;
        }
    }

    private Object dispatch2(int code, Object... args) {
        try {
            switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1: {
                    // Each provider's get is called once per build, in context, settings,
                    // repository order.
                    Context context = this.contextProvider.get();
                    SettingsStore settings = this.settingsProvider.get();
                    DataRepository repository = this.repositoryProvider.get();
                    // base and step come from SlotTable.mainClassHash(), so the class name can
                    // only be computed at run time.
                    short base = (short) (SlotTable.mainClassHash() ^ 0x350f);
                    short step = (short) (SlotTable.mainClassHash() ^ 0x4184);
                    // The buffer is sized by the encoded string's char count; length records how
                    // many slots were written, and only that prefix becomes the name.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Java precedence makes the shift (length*step) XOR base; for example,
                        // length 2, step 3 and base 5 give 6 ^ 5 = 3, which is subtracted from the
                        // index.
                        decoded[length] = codec.fromIndex(codec.toIndex(codePoint) - (length * step ^ base));
                        length++;
                    }
                    // The presenter is created reflectively from its runtime class name.
                    Class<?> presenterClass = Class.forName(new String(decoded, 0, length));
                    // The parameter types are also resolved from decoded names; they must match
                    // the constructor's declared types exactly, or getConstructor throws
                    // NoSuchMethodException.
                    Class[] parameterTypes = new Class[]{Class.forName(HashUtils.decodeName("", (short) (SlotTable.mainClassHash() ^ 0x19ff))),
                            Class.forName(ReflectionHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe365))),
                            Class.forName(FileUtil.decodeStringOffset("", (short) (SeededRandom.nextSecureInt() ^ 0x3fae), (short) (SeededRandom.nextSecureInt() ^ 0x2a10)))};
                    // The argument order must match the parameter type order above.
                    Object[] arguments = new Object[]{context, settings, repository};
                    // getConstructor finds only public constructors.
                    Constructor<?> constructor = presenterClass.getConstructor(parameterTypes);

                    Object created;
                    try {
                        constructor.setAccessible(true);
                        created = constructor.newInstance(arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping means callers see the constructor's own exception instead of
                        // the reflection wrapper.
                        throw e.getCause();
                    }

                    // If the loaded class is not a PaymentListPresenter, this cast throws
                    // ClassCastException.
                    return (PaymentListPresenter) created;
                }
                case 1086:
                    // Re-enters dispatch2 through invoke with another code; which case that
                    // reaches depends on the divisor.
                    return (PaymentListPresenter) this.invoke(364139);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged through the unchecked rethrow below.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch2(code, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
