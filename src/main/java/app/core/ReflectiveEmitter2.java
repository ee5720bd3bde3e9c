package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Pushes an event payload and its context into a downstream emitter as a ValuePair, skipping the
 * push once the emitter is disposed. When a flag read from the source's host context is true, the
 * payload first goes through a static method found by reflection, and that method's result
 * replaces it. emit and invoke route call codes into emitValue, and one case casts its EventBus
 * argument to EventPayload and re-enters through invoke. Every Throwable raised inside is rethrown
 * unchecked.
 */
public class ReflectiveEmitter2 implements EventEmitter<EventPayload> {
        // The call code is reduced by the runtime key to pick the handler.
        private Object emitValue(int i, Object... objArr) {
            try {
                switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                    case 1:
                        {
                            EventPayload payload = (EventPayload) objArr[0];
                            EmitContext emitContext = (EmitContext) objArr[1];
                            if (!this.emitter.isDisposed()) {
                                ValueConsumer2 valueConsumer2 = this.emitter;
                                // The flag decides whether the reflective transform runs. When it
                                // is false, the payload is emitted as received.
                                if ((Boolean) ThreadLocalRouter.getField(202719, this.source.hostContext)) {
                                    short key = (short) (OffsetSource.getOffset() ^ 0xffff981a);
                                    int[] codes = new int["".length()];
                                    CharStream charsEncoded = new CharStream("");
                                    int pos = 0;
                                    while (charsEncoded.hasNext()) {
                                        int ch = charsEncoded.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes[pos] = codec.fromCode(codec.toCode(ch) - (key ^ pos));
                                        pos++;
                                    }
                                    // The class name and the parameter type name are rebuilt at
                                    // runtime from encoded char streams, with shift values taken
                                    // from OffsetSource and MaskSource.
                                    Class<?> cls = Class.forName(new String(codes, 0, pos));
                                    Class[] paramTypes = new Class[1];
                                    short key2 = (short) (MaskSource.getMask() ^ 0xffffe09a);
                                    short step2 = (short) (MaskSource.getMask() ^ 0xffff8af2);
                                    int[] codes2 = new int["".length()];
                                    CharStream charsEncoded2 = new CharStream("");
                                    int pos2 = 0;
                                    while (charsEncoded2.hasNext()) {
                                        int ch = charsEncoded2.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes2[pos2] = codec.fromCode(key2 + pos2 + codec.toCode(ch) + step2);
                                        pos2++;
                                    }
                                    paramTypes[0] = Class.forName(new String(codes2, 0, pos2));
                                    Object[] callArgs = {payload};
                                    // The method takes exactly one parameter of the rebuilt type,
                                    // and its name is decoded with a key from MersenneRandom.
                                    Method declaredMethod = cls.getDeclaredMethod(NameDecoder.decode("",
                                            (short) (MersenneRandom.nextInt() ^ 0x3009)), paramTypes);
                                    Object returned;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        // A null receiver means the method must be static.
                                        // setAccessible lets it be called even when it is not
                                        // public.
                                        returned = declaredMethod.invoke(null, callArgs);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping the cause makes the transform's own exception
                                        // surface instead of the reflective wrapper.
                                        throw e.getCause();
                                    }
                                    // The result must be an EventBus that is also an EventPayload,
                                    // or the casts throw ClassCastException.
                                    payload = (EventPayload) (EventBus) returned;
                                }
                                valueConsumer2.onNext(new ValuePair<>(payload, emitContext));
                            }
                            break;
                        }
                    case 352:
                        {
                            // This case only adapts the argument type and re-enters emitValue
                            // through invoke with another code.
                            EventBus hostPayload = (EventBus) objArr[0];
                            EmitContext emitContext2 = (EmitContext) objArr[1];
                            invoke(97605, (EventPayload) hostPayload, emitContext2);
                            break;
                        }
                    default:
                        return null;
                }
                return null;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    public final ReflectiveEmitter source;
    public final ResultListener2 emitter;

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause, so callers
     * receive the original object. The RuntimeException return type exists only so callers can
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    public ReflectiveEmitter2(ReflectiveEmitter source, ResultListener2 emitter) {
        this.source = source;
        this.emitter = emitter;
    }

    public void emit(EventBus hostPayload, EmitContext context) {
        emitValue(97956, hostPayload, context);
    }

    public Object invoke(int a0, Object... a1) {
        return emitValue(a0, a1);
    }
}
