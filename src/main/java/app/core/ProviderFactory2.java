/*
 * Acts as a provider that builds an InjectedComponent from three other providers. On each get it
 * reads the context, config and calendar model, looks up the component class and its three
 * parameter types by decoded names, and calls that constructor through reflection. The static
 * create method and createInstance only wrap the three providers into a new factory.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ProviderFactory2 implements ValueProvider3 {
    public final ValueProvider3<Context> contextProvider;
    public final ValueProvider3<ConfigProvider> cacheProvider;
    public final ValueProvider3<CalendarModel> clientProvider;

    public ProviderFactory2(ValueProvider3<Context> contextProvider, ValueProvider3<ConfigProvider> cacheProvider, ValueProvider3<CalendarModel> clientProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
    }

    public static ValueProvider3<InjectedComponent> create(ValueProvider3<Context> contextProvider, ValueProvider3<ConfigProvider> cacheProvider, ValueProvider3<CalendarModel> clientProvider) {
        // Hands the three providers to createInstance under a fixed selector and casts the result
        // back to a provider.
        return (ValueProvider3) createInstance(364142, contextProvider, cacheProvider, clientProvider);
    }

    /**
     * The case that builds the factory takes the providers in order from objArr[0] to objArr[2].
     * Any other remainder returns null.
     */
    public static Object createInstance(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                ValueProvider3 valueProvider3 = (ValueProvider3) objArr[0];
                ValueProvider3 valueProvider32 = (ValueProvider3) objArr[1];
                ValueProvider3 valueProvider33 = (ValueProvider3) objArr[2];
                return new ProviderFactory2(valueProvider3, valueProvider32, valueProvider33);
            default:
                return null;
        }
    }

    private Object dispatchGet(int i, Object... objArr) {
        try {
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    // The three dependencies are fetched again on every get, so each call builds a
                    // new component from fresh provider values.
                    Context context = contextProvider.get();
                    ConfigProvider configProvider = cacheProvider.get();
                    CalendarModel calendarModel = clientProvider.get();
                    // The component class and each parameter type are looked up by name at run
                    // time, so a name that does not resolve fails with ClassNotFoundException.
                    Class<?> forName = Class.forName(StringDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x7b82)));
                    Class[] clsArr = new Class[3];
                    clsArr[0] = Class.forName(ByteScanner.decodeName("", (short) (SlotTable.mainClassHash() ^ 0x68b), (short) (SlotTable.mainClassHash() ^ 0x3148)));
                    short n = (short) (SeedTable.getCachedIndex() ^ 0xb6e);
                    int[] decoded = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int code = charStream.nextCode();
                        CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                        int offset = codeStrategyForCode.offset(code);
                        short[] sArr = ShortTable.table;
                        // Each character is shifted by an entry of ShortTable.table, chosen by
                        // cycling through the table with the position, XORed with a key-based
                        // term.
                        decoded[i2] = codeStrategyForCode.shift((sArr[i2 % sArr.length] ^ n + n + i2) + offset);
                        i2++;
                    }
                    clsArr[1] = Class.forName(new String(decoded, 0, i2));
                    short n2 = (short) (SecureRandomSource.nextInt2() ^ 0x1dbe);
                    int[] decoded2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i3 = 0;
                    while (charStream2.hasNext()) {
                        int code2 = charStream2.nextCode();
                        CodeStrategy codeStrategyForCode2 = CodeStrategy.forCode(code2);
                        decoded2[i3] = codeStrategyForCode2.shift((n2 ^ i3) + codeStrategyForCode2.offset(code2));
                        i3++;
                    }
                    clsArr[2] = Class.forName(new String(decoded2, 0, i3));
                    Object[] objArr2 = {context, configProvider, calendarModel};
                    // getConstructor finds only public constructors whose parameter types exactly
                    // match the three looked-up classes, in that order.
                    Constructor<?> constructor = forName.getConstructor(clsArr);
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(objArr2);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause makes the constructor's own exception reach the
                        // caller instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    return (InjectedComponent) instance;
                case 1086:
                    // Re-enters dispatch with a fixed selector so that this remainder returns the
                    // same kind of component.
                    return (InjectedComponent) dispatch(67573, new Object[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Every checked reflection exception, and the unwrapped cause, is rethrown unchanged
            // and undeclared through the generic cast trick below.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }

    @Override
    public Object get() {
        // get runs the switch with a fixed selector, and its remainder decides which case builds
        // the component.
        return dispatchGet(98690, new Object[0]);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
