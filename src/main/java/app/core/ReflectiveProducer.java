/*
 * Runs a reflective check against the EventBus and, when it passes, sets up a controller and an
 * event emitter for that bus, then pushes one value to a ResultEmitter. Both register(listener)
 * and dispatch(code, args) go through handleCall, which picks its branch from the remainder of the
 * code modulo a key computed at runtime. Inside the working branch, four static methods are found
 * by name and invoked in a fixed order: the check, the controller factory taking the ConfigStore,
 * the registration of the emitter with the bus, and optionally a wrapper for the bus. Any
 * throwable, including the target exception unwrapped from InvocationTargetException, leaves
 * through sneakyThrow unchanged.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Emits the current state once a reflective check passes, after wiring up the controller and the event emitter.
 */
public class ReflectiveProducer implements EmitterSource {
    /**
     * Router whose static dispatcher supplies the ThreadLocal holding a StateHolder and the
     * boolean that decides whether the emitted bus is wrapped.
     */
    public final ThreadLocalRouter environment;
    /**
     * Bus passed to the check, stored in the thread-local StateHolder, registered with the emitter
     * and finally emitted, possibly wrapped.
     */
    public final EventBus state;
    /**
     * Passed as the single argument of the static controller factory method.
     */
    public final ConfigStore session;

    /**
     * Keeps the three references as given; handleCall reads the fields again at each step rather
     * than caching them.
     */
    public ReflectiveProducer(ThreadLocalRouter environment, EventBus state, ConfigStore session) {
        this.environment = environment;
        this.state = state;
        this.session = session;
    }

    /**
     * Every remainder except the one handled case returns null and has no side effects; the
     * declared checked exceptions are also raised through sneakyThrow in practice.
     */
    private Object handleCall(int code, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        try {
            // The divisor is a constant XORed with SeedProvider.getIntKey(), so which branch a
            // code reaches depends on that key; a zero divisor throws ArithmeticException, which
            // the outer catch rethrows.
            switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 2228:
                    {
                        // args[0] must be a ResultEmitter; a missing or wrong-typed argument fails
                        // here and propagates through the outer catch.
                        ResultEmitter listener = (ResultEmitter) args[0];
                        EventBus currentState = state;
                        Class<?> checkClass = Class.forName(FileUtil.decodeStringOffset("",
                                (short) (SeedProvider.getIntKey() ^ 0xffff9f21),
                                (short) (SeedProvider.getIntKey() ^ 0xffff855a)));
                        Class[] checkParams = {Class.forName(PermissionHelper.decodeScrambled("",
                                (short) (SeededRandom.nextSecureInt() ^ 0x656a),
                                (short) (SeededRandom.nextSecureInt() ^ 0x17b6)))};
                        Object[] checkArgs = {currentState};
                        short checkKey = (short) (BuildSeed.get() ^ 0x5081);
                        // Sized by the literal's UTF-16 length, which is never less than its
                        // code-point count, so the loop cannot overrun the array.
                        int[] checkChars = new int["".length()];
                        CodePointReader checkReader = new CodePointReader("");
                        int checkLength = 0;
                        while (checkReader.hasNext()) {
                            int codePoint = checkReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point's index moves down by key plus position; with key 5,
                            // the code point at position 2 moves back by 7 before being mapped
                            // back to a character.
                            checkChars[checkLength] = codec.fromIndex(codec.toIndex(codePoint) - (checkKey + checkLength));
                            checkLength++;
                        }
                        Method checkMethod = checkClass.getDeclaredMethod(new String(checkChars, 0, checkLength),
                                checkParams);
                        Object checkResult;
                        try {
                            // setAccessible allows non-public declared methods; invoke with a null
                            // receiver only works because the target is static.
                            checkMethod.setAccessible(true);
                            checkResult = checkMethod.invoke(null, checkArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping means callers see the invoked method's own exception
                            // rather than the reflective wrapper.
                            throw e.getCause();
                        }
                        // A null result fails on unboxing and a non-Boolean on the cast, both
                        // reaching the outer catch; false skips everything and returns null
                        // without emitting.
                        if ((Boolean) checkResult) {
                            ConfigStore currentSession = session;
                            short controllerClassKey = (short) (RuntimeSeed.get() ^ 0xffffaa47);
                            short controllerClassShift = (short) (RuntimeSeed.get() ^ 0xffffbeda);
                            int[] controllerClassChars = new int["".length()];
                            CodePointReader controllerClassReader = new CodePointReader("");
                            int controllerClassLength = 0;
                            while (controllerClassReader.hasNext()) {
                                int codePoint = controllerClassReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Index minus (key plus position) plus shift; with key 3, shift 10
                                // and position 1, the index rises by 6.
                                controllerClassChars[controllerClassLength] = codec.fromIndex(codec.toIndex(codePoint)
                                        - (controllerClassKey + controllerClassLength) + controllerClassShift);
                                controllerClassLength++;
                            }
                            Class<?> controllerClass = Class.forName(new String(controllerClassChars, 0,
                                    controllerClassLength));
                            Class[] controllerParams = new Class[1];
                            short paramKey = (short) (SeedProvider.getIntKey() ^ 0xfffff1b4);
                            short paramStep = (short) (SeedProvider.getIntKey() ^ 0xffffbe07);
                            int[] paramChars = new int["".length()];
                            CodePointReader paramReader = new CodePointReader("");
                            int paramLength = 0;
                            while (paramReader.hasNext()) {
                                int codePoint = paramReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Multiplication binds before XOR, so the added amount is
                                // (position times step) XOR key; with step 3, key 1 and position 2
                                // that is 6 XOR 1, or 7.
                                paramChars[paramLength] = codec.fromIndex((paramLength * paramStep ^ paramKey)
                                        + codec.toIndex(codePoint));
                                paramLength++;
                            }
                            controllerParams[0] = Class.forName(new String(paramChars, 0, paramLength));
                            Object[] controllerArgs = {currentSession};
                            // The factory takes one parameter of the type resolved just above and
                            // is invoked statically with the ConfigStore.
                            Method controllerMethod = controllerClass.getDeclaredMethod(StringHelper.decodeWithKey("",
                                    (short) (SlotTable.mainClassHash() ^ 0x5a08)), controllerParams);
                            Object controllerResult;
                            try {
                                controllerMethod.setAccessible(true);
                                controllerResult = controllerMethod.invoke(null, controllerArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The controller is kept only for the close task below; the bus is
                            // then stored in the StateHolder obtained from the ThreadLocal that
                            // the router returns, on the current thread.
                            Handshaker controller = (Handshaker) controllerResult;
                            ((StateHolder) ((ThreadLocal) ThreadLocalRouter.dispatchStatic(277800, environment)).get())
                                    .set(state);
                            // The emitter references both this producer and the listener, and is
                            // registered with the bus before the listener receives its handle.
                            EventEmitter eventEmitter = new EventEmitter(this, listener);
                            EventBus registeredState = state;
                            short registerClassKey = (short) (ProcessSeed.get() ^ 0x6eee);
                            short registerClassStep = (short) (ProcessSeed.get() ^ 0x2234);
                            int[] registerClassChars = new int["".length()];
                            CodePointReader registerClassReader = new CodePointReader("");
                            int registerClassLength = 0;
                            while (registerClassReader.hasNext()) {
                                int codePoint = registerClassReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int offset = codec.toIndex(codePoint);
                                short[] shifts = KeyTable.SHIFTS;
                                // Addition binds before XOR, so the table entry is XORed with (key
                                // plus key plus position times step); with entry 4, key 1, step 2
                                // and position 1 that is 4 XOR 4, leaving the index unchanged.
                                registerClassChars[registerClassLength] = codec.fromIndex((shifts[registerClassLength
                                        % shifts.length] ^ registerClassKey + registerClassKey
                                        + registerClassLength * registerClassStep) + offset);
                                registerClassLength++;
                            }
                            Class<?> registerClass = Class.forName(new String(registerClassChars, 0,
                                    registerClassLength));
                            Class[] registerParams = new Class[2];
                            short firstParamKey = (short) (SessionSeed.get() ^ 0xffffed38);
                            short firstParamShift = (short) (SessionSeed.get() ^ 0xfffff6dc);
                            int[] firstParamChars = new int["".length()];
                            CodePointReader firstParamReader = new CodePointReader("");
                            int firstParamLength = 0;
                            while (firstParamReader.hasNext()) {
                                int codePoint = firstParamReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Key plus position is added and the shift subtracted; with key 2,
                                // shift 5 and position 0, the index drops by 3.
                                firstParamChars[firstParamLength] = codec.fromIndex(firstParamKey + firstParamLength
                                        + codec.toIndex(codePoint) - firstParamShift);
                                firstParamLength++;
                            }
                            registerParams[0] = Class.forName(new String(firstParamChars, 0, firstParamLength));
                            short secondParamKey = (short) (DeviceSeed.get() ^ 0x20de);
                            int[] secondParamChars = new int["".length()];
                            CodePointReader secondParamReader = new CodePointReader("");
                            int secondParamLength = 0;
                            while (secondParamReader.hasNext()) {
                                int codePoint = secondParamReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Only key plus position is added, so consecutive code points move
                                // by one more each.
                                secondParamChars[secondParamLength] = codec.fromIndex(secondParamKey
                                        + secondParamLength + codec.toIndex(codePoint));
                                secondParamLength++;
                            }
                            registerParams[1] = Class.forName(new String(secondParamChars, 0, secondParamLength));
                            // The argument order must match registerParams: the bus first, then
                            // the emitter.
                            Object[] registerArgs = {registeredState, eventEmitter};
                            Method registerMethod = registerClass.getDeclaredMethod(TextDecoder.decode("",
                                    (short) (ProcessSeed.get() ^ 0x963)), registerParams);
                            try {
                                registerMethod.setAccessible(true);
                                registerMethod.invoke(null, registerArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Hands the listener a handle that DisposableFactory builds from a
                            // RealmCloseTask over this producer, the controller and the emitter,
                            // before any value is emitted.
                            listener.dispatch(250840, (DisposableHandle) DisposableFactory.dispatchStatic(127638,
                                    new RealmCloseTask(this, controller, eventEmitter)));
                            EventBus result;
                            // When the router reports false, the bus itself is emitted; otherwise
                            // it goes through the wrapper method first.
                            if ((Boolean) ThreadLocalRouter.dispatchStatic(202719, environment)) {
                                EventBus sourceState = state;
                                short wrapClassKey = (short) (SessionSeed.get() ^ 0xffffaa1f);
                                short wrapClassShift = (short) (SessionSeed.get() ^ 0xfffffd04);
                                int[] wrapClassChars = new int["".length()];
                                CodePointReader wrapClassReader = new CodePointReader("");
                                int wrapClassLength = 0;
                                while (wrapClassReader.hasNext()) {
                                    int codePoint = wrapClassReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    wrapClassChars[wrapClassLength] = codec.fromIndex(wrapClassKey + wrapClassLength
                                            + codec.toIndex(codePoint) + wrapClassShift);
                                    wrapClassLength++;
                                }
                                Class<?> wrapClass = Class.forName(new String(wrapClassChars, 0, wrapClassLength));
                                Class[] wrapParams = {Class.forName(StringHelper.decodeString("",
                                        (short) (SeedProvider.getIntKey() ^ 0xffffa531)))};
                                Object[] wrapArgs = {sourceState};
                                Method wrapMethod = wrapClass.getDeclaredMethod(SymbolDecoder.decode("",
                                        (short) (SessionSeed.get() ^ 0xffffab10)), wrapParams);
                                Object wrapResult;
                                try {
                                    wrapMethod.setAccessible(true);
                                    wrapResult = wrapMethod.invoke(null, wrapArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The cast fails if the wrapper returns something other than an
                                // EventBus, and the failure propagates like any other throwable.
                                result = (EventBus) wrapResult;
                            } else {
                                result = state;
                            }
                            // Exactly one value is pushed per successful call, as a pair whose
                            // second element is null; this branch never completes or fails the
                            // listener itself.
                            listener.onNext(new ValuePair<>(result, null));
                        }
                        // The branch always returns null; its output reaches the caller only
                        // through the listener.
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forwards any code and arguments to handleCall unchanged.
     */
    @Override
    public Object dispatch(int code, Object... args) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        return handleCall(code, args);
    }

    /**
     * Passes the listener as args[0] with a fixed code to the same dispatcher.
     */
    @Override
    public void register(ResultEmitter listener) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException {
        handleCall(182420, listener);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so checked throwables pass without being
        // wrapped or declared.
        throw (T) thrown;
    }
}
