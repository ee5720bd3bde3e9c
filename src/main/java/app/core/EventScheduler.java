/*
 * Turns named events into scheduled upload jobs and hands finished event records to an uploader. A
 * process-wide ResourceHolder is created lazily from a Context and later asked for the scheduler.
 * On the instance side, each record is stamped from the wall and monotonic clocks and given the
 * request's encoding and payload. Destination, record and callback then go to the uploader in one
 * call. An event's supported values come from the event itself when it provides them, or else from
 * a single decoded value.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.Priority;

import java.util.Collections;
import java.util.Set;

public class EventScheduler implements Invocable {

    /**
     * volatile makes the double-checked creation publish a fully built holder to other threads.
     */
    public static volatile ResourceHolder instance;
    public final Dispatchable wallClock;
    public final Dispatchable monotonicClock;
    public final Dispatcher3 uploader;
    public final EventUploader store;

    public EventScheduler(Dispatchable wallClock,
                          Dispatchable monotonicClock,
                          Dispatcher3 uploader,
                          EventUploader store,
                          Initializer initializer) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.uploader = uploader;
        this.store = store;
        // The initializer runs as the last step of construction, after every field is set.
        initializer.dispatch(367893);
    }

    public static Set<StringValue> getSupportedEvents(NamedExtras event) {
        return (Set<StringValue>) dispatchStatic(319097, event);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                result = store;
                break;

            case 2: {
                NamedExtras event = (NamedExtras) args[0];
                Set<StringValue> supported = getSupportedEvents(event);
                // The destination is built from the event's name and extras, then finished.
                TransportEvent2 destination = (TransportEvent2) ((ValueBuilder) ((ValueBuilder) ((ValueBuilder) TransportEvent2.newBuilder(266541)).dispatch(7510, event.getName()))
                        .dispatch(334109, new Object[]{event.getExtras()})).dispatch(281551);
                result = new EventJob(supported, destination, this);
                break;
            }

            case 5: {
                TransformedRequest request = (TransformedRequest) args[0];
                // The record gets a wall-clock reading, a monotonic reading and a string from the
                // request, in that order, before the payload is added.
                EventRecordBuilder builder = (EventRecordBuilder) ((EventRecordBuilder) ((EventRecordBuilder) ((EventRecordBuilder) StringMapConfig.dispatchStatic(367905)).dispatch(360393, ((Long) wallClock.dispatch(323202)).longValue()))
                        .dispatch(48813, ((Long) monotonicClock.dispatch(11620)).longValue())).dispatch(78844, (String) request.dispatch(251524));
                StringValue encoding = (StringValue) request.dispatch(240257);
                byte[] payload = (byte[]) request.dispatch(30035);
                // Encoding and payload travel together as one KeyedPayload, and a value from the
                // wrapped request is set before the builder is finished into a StringMapConfig.
                result = (StringMapConfig) ((EventRecordBuilder) ((EventRecordBuilder) builder.dispatch(337868, new KeyedPayload(encoding, payload))).dispatch(86349, (Integer) request.getRequest().dispatch(259027)))
                        .dispatch(315340);
                break;
            }

            case 2066: {
                TransformedRequest request = (TransformedRequest) args[0];
                ScheduleCallback callback = (ScheduleCallback) args[1];
                // The destination takes the inner request's Priority, the record comes from a
                // nested dispatch on the same request, and the callback passes through untouched;
                // the result stays null.
                uploader.dispatch(23530, (TransportEvent2) ((TransportEvent2) request.dispatch(259031)).dispatch(187705, (Priority) request.getRequest().dispatch(364141)),
                        (StringMapConfig) dispatchInternal(86347, request), callback);
                break;
            }

            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6: {
                ResourceHolder holder = EventScheduler.instance;
                if (holder == null) {
                    // Fetching the scheduler before the holder exists is an error, not a lazy
                    // creation, so the case that takes a Context must run first.
                    throw new IllegalStateException(CodecUtils.decodeWithKey("",
                            (short) (MersenneRandom.nextInt() ^ 0xfffff635)));
                }
                result = (EventScheduler) holder.dispatch(360386);
                break;
            }

            case 7: {
                NamedExtras event = (NamedExtras) args[0];
                if (event instanceof EventSetProvider) {
                    // This is a read-only view over the provider's set, not a copy, so later
                    // changes to that set show through.
                    result = Collections.unmodifiableSet(((EventSetProvider) event).getSupportedValues());
                    break;
                }
                // Fallback for events that do not provide their values: a one-element set holding
                // a decoded value.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffd59e);
                short step = (short) (MersenneRandom.nextInt() ^ 0xffffd2af);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Subtracts (index * step) ^ key from each source value.
                    codes[count] = codec.fromValue(codec.toValue(c) - (count * step ^ key));
                    count++;
                }
                result = Collections.singleton((StringValue) StringValue.of(296569, new String(codes, 0, count)));
                break;
            }

            case 8: {
                Context context = (Context) args[0];
                // Double-checked lazy creation of the shared holder
                if (EventScheduler.instance == null) {
                    // The second check inside the lock stops two threads that both saw null from
                    // building two holders.
                    synchronized (EventScheduler.class) {
                        if (EventScheduler.instance == null) {
                            EventScheduler.instance = (ResourceHolder) ((Dispatcher16) ((Dispatcher16) AppComponent2.createFactory(131396)).dispatch(176721, context)).dispatch(308193);
                        }
                    }
                }
                // This case leaves the result null, so the caller must fetch the scheduler
                // separately.
                break;
            }

            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

}
