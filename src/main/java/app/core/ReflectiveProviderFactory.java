/*
 * Provider that builds an McHandle by loading a class whose name is decoded at runtime and calling
 * its two-argument constructor with a Context and a ConfigSource2. Both arguments are read from
 * the injected providers. The static create builds the factory through dispatchFactory, and get
 * goes through dispatchCreate, whose constructing case creates a new handle each time it runs. Any
 * throwable, checked or not, is rethrown unchanged through rethrow, so callers see the
 * constructor's own exception rather than a wrapper.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates the handle reflectively from a context and a configuration source.
 */
public final class ReflectiveProviderFactory implements ValueProvider3 {

    /**
     * Supplies the Context used as the first constructor argument; it is queried on every
     * construction.
     */
    public final ValueProvider3<Context> contextProvider;
    /**
     * Supplies the configuration source used as the second constructor argument.
     */
    public final ValueProvider3<ConfigSource2> settingsProvider;

    public ReflectiveProviderFactory(
            ValueProvider3<Context> contextProvider,
            ValueProvider3<ConfigSource2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ValueProvider3<McHandle> create(
            ValueProvider3<Context> contextProvider,
            ValueProvider3<ConfigSource2> settingsProvider) {
        // Builds the factory through the static dispatcher and casts the untyped result.
        return (ValueProvider3<McHandle>) dispatchFactory(236506, contextProvider, settingsProvider);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCreate(int opcode, Object... args) {
        try {
            switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
                case 1: {
                    // Both providers are queried before any class lookup, so a provider failure
                    // surfaces before any reflection error.
                    Context context = contextProvider.get();
                    ConfigSource2 store = settingsProvider.get();
                    // The target class and both parameter types are resolved from decoded names. A
                    // name that cannot be resolved raises ClassNotFoundException, which the outer
                    // catch rethrows as it is.
                    Class<?> realClass = Class.forName(ReflectionHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0xFFFFE601)));
                    Class[] paramTypes = new Class[2];
                    short key3 = (short) (SeedTable.getCachedIndex() ^ 0x4F88);
                    short key2f = (short) (SeedTable.getCachedIndex() ^ 0x36D8);
                    int[] codes = new int["".length()];
                    CharStream cs = new CharStream("");
                    int i = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(c);
                        int pos = strategy.offset(c);
                        codes[i] = strategy.shift(pos - (key3 + i) - key2f);
                        i++;
                    }
                    paramTypes[0] = Class.forName(new String(codes, 0, i));
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xFFFFE177);
                    short key3f = (short) (MersenneRandom.nextInt() ^ 0xFFFFF52A);
                    int[] codes2 = new int["".length()];
                    CharStream cs2 = new CharStream("");
                    int i2 = 0;
                    while (cs2.hasNext()) {
                        int c2 = cs2.nextChar();
                        CodeStrategy strategy2 = CodeStrategy.forCode(c2);
                        int pos2 = strategy2.offset(c2);
                        short[] table = ShortTable.table;
                        // The second parameter-type name uses a different scheme: each position's
                        // shift mixes the index, two keys and an entry of a shared table, with the
                        // table index wrapping by modulo.
                        codes2[i2] = strategy2.shift(pos2 - ((i2 * key3f + key2) ^ table[i2 % table.length]));
                        i2++;
                    }
                    paramTypes[1] = Class.forName(new String(codes2, 0, i2));
                    Object[] constructorArgs = new Object[]{context, store};
                    // getConstructor matches only a public constructor with exactly these two
                    // parameter types; otherwise it throws NoSuchMethodException.
                    Constructor<?> constructor = realClass.getConstructor(paramTypes);
                    try {
                        constructor.setAccessible(true);
                        return (McHandle) constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException e) {
                        // Unwraps InvocationTargetException so that the constructor's own failure
                        // propagates instead of the reflection wrapper.
                        throw e.getCause();
                    }
                }
                case 1086:
                    return (McHandle) dispatch(52557);
                default:
                    break;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException return type only lets this
            // throw statement compile.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchFactory(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 4: {
                ValueProvider3 contextProvider = (ValueProvider3) args[0];
                ValueProvider3 settingsProvider = (ValueProvider3) args[1];
                return new ReflectiveProviderFactory(contextProvider, settingsProvider);
            }
            default:
                break;
        }
        return null;
    }

    @Override public Object dispatch(int opcode, Object... args) { return dispatchCreate(opcode, args); }

    @Override
    public Object get() { return dispatchCreate(147492); }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // without wrapping or a throws clause.
        throw (T) x;
    }
}
