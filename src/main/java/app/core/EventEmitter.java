/*
 * Forwards an event and its context to a ResultListener2 subscriber as a ValuePair, unless the
 * subscriber reports that it is done. Before forwarding, a flag read through ThreadLocalRouter
 * from the source's environment decides whether the event is first replaced. The replacement is
 * the result of a static method found by reflection from names decoded at run time. Any throwable
 * on this path, including the cause of an InvocationTargetException, is rethrown unchecked through
 * rethrow.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventEmitter implements PairListener {
    public final ReflectiveProducer source;
    public final ResultListener2 subscriber;

    public EventEmitter(ReflectiveProducer source, ResultListener2 subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    public void emit(EventBus event, EventContext context) {
        this.dispatch(338212, event, context);
    }

    private Object dispatch(int code, Object... args) {
        try {
            switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 352: {
                    EventBus event = (EventBus) args[0];
                    EventContext context = (EventContext) args[1];
                    // Once the subscriber is done, events are dropped silently and dispatch
                    // returns null.
                    if (!this.subscriber.isDone()) {
                        ValueConsumer2 consumer = this.subscriber;
                        // The flag is unboxed, so a null result here would throw
                        // NullPointerException.
                        if ((Boolean) ThreadLocalRouter.getField(202719, this.source.environment)) {
                            // The event is passed through a reflectively resolved static method first.
                            Class<?> wrapperClass = Class.forName(PermissionHelper.decodeScrambled("", (short) (SeededRandom.nextSecureInt() ^ 0x3e2a), (short) (SeededRandom.nextSecureInt() ^ 0x756a)));
                            Class[] parameterTypes = new Class[]{Class.forName(ByteScanner.decodeChars("", (short) (PcgRandom.getInt() ^ 0xffffc956)))};
                            Object[] arguments = new Object[]{event};
                            Method method = wrapperClass.getDeclaredMethod(TextCodec.decode("", (short) (PcgRandom.getInt() ^ 0xffffe3da), (short) (PcgRandom.getInt() ^ 0xffff9319)), parameterTypes);

                            Object wrapped;
                            try {
                                // setAccessible lets a non-public method be called; the null
                                // receiver passed to invoke requires the method to be static.
                                method.setAccessible(true);
                                wrapped = method.invoke(null, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping means callers see the method's own exception rather
                                // than the reflection wrapper.
                                throw e.getCause();
                            }
                            // A return value that is not an EventBus throws ClassCastException
                            // here.
                            event = (EventBus) wrapped;
                        }

                        consumer.onNext(new ValuePair<>(event, context));
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape unchanged, even though dispatch declares none.
            throw rethrow(thrown);
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
