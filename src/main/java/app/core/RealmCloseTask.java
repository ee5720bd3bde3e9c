/*
 * Runnable that, if the realm held in ExecutorHolder is still open, calls a static helper with the
 * configuration's state and the close callback, and then closes the realm. In both the open and
 * the already-closed case, it then removes the state from the tracker held in the environment's
 * thread-local. run passes a fixed code to dispatch2, which reduces the code modulo a key-derived
 * value to pick the work. Any throwable is rethrown unchecked through sneakyThrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RealmCloseTask implements Runnable {

    /**
     * Supplies both the state handed to the helper and the environment whose thread-local tracker
     * is updated.
     */
    public final ReflectiveProducer configuration;
    public final ExecutorHolder realm;
    public final CloseCallback callback;

    public RealmCloseTask(ReflectiveProducer configuration, ExecutorHolder realm, CloseCallback callback) {
        this.configuration = configuration;
        this.realm = realm;
        this.callback = callback;
    }

    private Object dispatch2(int i, Object... objects) {
        try {
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 2796:
                    // The helper call and the close are skipped once the realm is closed, so the
                    // task does not close twice. The untrack step below still runs.
                    if (!this.realm.isClosed()) {
                        EventBus model = this.configuration.state;
                        CloseCallback realmCloseCallback = this.callback;
                        // Static helper resolved from encoded class and method names
                        short classKey = (short) (SecureRandomSource.nextInt2() ^ 0x5010);
                        short classOffset = (short) (SecureRandomSource.nextInt2() ^ 0x63bf);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is mapped through its CharCodec and shifted by the
                            // key plus its position, minus the offset. The same input string
                            // therefore gives a different result if the keys change.
                            classChars[classLength] = codec.fromValue(classKey + classLength + codec.toValue(codePoint) - classOffset);
                            classLength++;
                        }
                        // If the built name does not resolve, ClassNotFoundException goes to the
                        // outer catch and leaves through sneakyThrow, so run fails without closing
                        // the realm.
                        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                        Class[] clsArr = new Class[2];
                        short typeKey = (short) (SeedGenerator.nextInt() ^ 0x3906);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            typeChars[typeLength] = codec.fromValue(typeKey + typeLength + codec.toValue(codePoint));
                            typeLength++;
                        }
                        // The two parameter types must match the helper's declared signature
                        // exactly, or getDeclaredMethod throws NoSuchMethodException.
                        clsArr[0] = Class.forName(new String(typeChars, 0, typeLength));
                        clsArr[1] = Class.forName(ByteScanner.decodeChars("", (short) (SecureRandomSource.nextInt2() ^ 0x3df0)));
                        Object[] arguments = {model, realmCloseCallback};
                        short nameKey = (short) (PcgRandom.getInt() ^ 0xfffffb65);
                        short nameOffset = (short) (PcgRandom.getInt() ^ 0xfffff7b2);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            nameChars[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint) + nameOffset);
                            nameLength++;
                        }
                        // getDeclaredMethod also finds non-public methods, which is why
                        // setAccessible is called before invoke.
                        Method method = cls.getDeclaredMethod(new String(nameChars, 0, nameLength), clsArr);
                        try
                        {
                            method.setAccessible(true);
                            // The receiver is null because the helper is static; the arguments are
                            // passed in the order the parameter types were declared.
                            method.invoke(null, arguments);

                        }catch (InvocationTargetException e)

                        {
                            // Rethrows the helper's own exception rather than the reflection
                            // wrapper, so the caller sees the real failure.
                            throw e.getCause();
                        }

                        // The close happens only after the helper returns normally. If the helper
                        // throws, both the close and the untrack are skipped.
                        this.realm.close();
                    }
                    ((Tracker) ((ThreadLocal) ThreadLocalRouter.getField(277800, this.configuration.environment)).get()).untrack(this.configuration.state);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection pass through unwrapped even though run declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int i, Object... objects) {
        return dispatch2(i, objects);
    }

    @Override
    public void run() {
        dispatch2(299362);

    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts the throw
     * without a throws clause. The method never returns normally; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
