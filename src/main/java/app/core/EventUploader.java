/*
 * Uploads stored transport events to a backend and records the outcome for them. A task handed to
 * the executor first runs a transaction over the event store, then either records the event for
 * later or runs the send loop, and it always runs the caller's completion runnable. The send loop
 * loads a batch per pass inside a transaction and sends it through the transport looked up by a
 * string from the event. It then removes, re-adds or counts the events according to the response
 * status. The store, scheduler, clocks and drop counter are shared collaborators given to the
 * constructor, and runTask's cases are reached through invoke or callStatic by operation id.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class EventUploader {
    public final Context context;
    /**
     * Looked up with a string read from each event to find the transport to send through. A
     * missing transport makes the batch a fatal error.
     */
    public final Dispatcher6 backendRegistry;
    public final TransitionStore eventStore;
    public final Dispatcher8 eventScheduler;
    public final Executor executor;
    /**
     * Every read and change of the event store in the send loop goes through transform with a
     * wrapper object.
     */
    public final Dispatchable2 transactionRunner;
    public final Dispatcher18 eventDropCounter;

    /**
     * Both clocks are read through dispatch as Long values. The clock reading is added to offsets
     * when times are stored, and both clocks stamp the metrics record in case 1.
     */
    public final Dispatchable clock;
    public final Dispatchable uptimeClock;

    public EventUploader(
            Context context,
            Dispatcher6 backendRegistry,
            TransitionStore eventStore,
            Dispatcher8 eventScheduler,
            Executor executor,
            Dispatchable2 transactionRunner,
            Dispatchable clock,
            Dispatchable uptimeClock,
            Dispatcher18 eventDropCounter) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.eventScheduler = eventScheduler;
        this.executor = executor;
        this.transactionRunner = transactionRunner;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.eventDropCounter = eventDropCounter;
    }

    // Static entry points that forward to the instance handler with the operation id.
    public static Object callStatic(int i, Object... objArr) {
        // Each case unpacks positional arguments, with the target uploader first, and forwards the
        // rest to that instance's runTask under its own operation id.
        Runnable runnable;
        int i2;
        switch (i % (0xcf39c92e ^ ConfigFlags.getMask())) {
            case 6:
                EventUploader eventUploader = (EventUploader) objArr[0];
                TransportEvent2 transportEvent2 = (TransportEvent2) objArr[1];
                i2 = ((Integer) objArr[2]).intValue();
                runnable = (Runnable) objArr[3];
                eventUploader.runTask(259049, transportEvent2, Integer.valueOf(i2), runnable);
                return null;
            case 7:
                return (Boolean) ((EventUploader) objArr[0]).runTask(52571, (TransportEvent2) objArr[1]);
            case 8:
                return (Object) ((EventUploader) objArr[0]).runTask(259046, (Map) objArr[1]);
            case 9:
                return (Iterable) ((EventUploader) objArr[0]).runTask(48818, (TransportEvent2) objArr[1]);
            case 10:
                Iterable iterable = (Iterable) objArr[1];
                TransportEvent2 transportEvent22 = (TransportEvent2) objArr[2];
                long longValue2 = ((Long) objArr[3]).longValue();
                return (Object) ((EventUploader) objArr[0]).runTask(289075, iterable, transportEvent22, longValue2);
            case 11:
                return (Object) ((EventUploader) objArr[0]).runTask(292833, (TransportEvent2) objArr[1], Long.valueOf(((Long) objArr[2]).longValue()));
            case 12:
                return (Object) ((EventUploader) objArr[0]).runTask(180210, (Iterable) objArr[1]);
            case 13:
                return (Object) ((EventUploader) objArr[0]).runTask(120150, (TransportEvent2) objArr[1], Integer.valueOf(((Integer) objArr[2]).intValue()));
            case 14:
                return (Object) ((EventUploader) objArr[0]).runTask(108885);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    private Object runTask(int i, Object... objArr) {
        BackendResponse backendResponseAttemptToSend;
        // The case is chosen by the id's remainder modulo a value derived from
        // ConfigFlags.getMask(). Unmatched ids return null.
        switch (i % (0xcf39c92e ^ ConfigFlags.getMask())) {
            case 1: {
                BackendTransport backendTransport = (BackendTransport) objArr[0];
                Dispatchable2 dispatchable2 = this.transactionRunner;
                final Dispatcher18 dispatcher18 = this.eventDropCounter;
                // Fails fast with a NullPointerException before the transaction if the drop
                // counter is null.
                Objects.requireNonNull(dispatcher18);
                final LogEventMetrics clientMetrics = (LogEventMetrics) dispatchable2.transform(new ValueSupplier4(dispatcher18));

                // Starts the record with a reading from clock, then one from uptimeClock.
                final ParamsBuilder clientInfoId = (ParamsBuilder) ((ParamsBuilder) ((ParamsBuilder) StringMapConfig.dispatch(367905))
                        .invokeDispatch(52565, ((Long) clock.dispatch(79192)).longValue()))
                        .invokeDispatch(108877, ((Long) uptimeClock.dispatch(240614)).longValue());

                // Decodes the obfuscated string character by character.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffa45b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                    index++;
                }
                final ParamsBuilder namedBuilder = (ParamsBuilder) clientInfoId.invokeDispatch(337870, new String(codes, 0, index));

                short key2 = (short) (ConfigValueHolder.getSafeIntValue() ^ 0x55);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes2[index2] = codec.encode((key2 ^ index2) + codec.decode(codePoint));
                    index2++;
                }
                final StringValue encoding = (StringValue) StringValue.of(296569, new String(codes2, 0, index2));
                final byte[] metricsBytes = (byte[]) clientMetrics.invoke(289063);
                // The payload pairs the string value with the bytes produced by the metrics
                // object.
                final KeyedPayload keyedPayload = new KeyedPayload(encoding, metricsBytes);
                final ParamsBuilder br = (ParamsBuilder) namedBuilder.invokeDispatch(67580, keyedPayload);

                // The built config is passed to the transport's enrich, and its result is
                // returned.
                return backendTransport.enrich((StringMapConfig) br.invokeDispatch(168934));
            }
            case 2: {
                Context context = this.context;
                short key = (short) (PcgRandom.getInt() ^ 0xffff85a3);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ key + index));
                    index++;
                }
                NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(new String(codes, 0, index))).getActiveNetworkInfo();
                // A null active network gives false, as does one that exists but is not connected.
                return Boolean.valueOf(networkInfo != null && networkInfo.isConnected());
            }
            case 3:
                TransportEvent2 transportEvent2 = (TransportEvent2) objArr[0];
                int intValue = (Integer) objArr[1];
                // The transport may be null when the registry has none for the event's string; the
                // loop handles that case.
                BackendTransport backendTransport2 = (BackendTransport) this.backendRegistry.invoke(105507, (String) transportEvent2.dispatch(307829));
                // Starts as OK with zero wait, which is returned unchanged if the first batch is
                // empty.
                backendResponseAttemptToSend = BackendResponse.ok(0L);
                long blockTimeAllowedInMillis = 0;
                // Loops while the transaction check for this event returns true, loading one batch
                // per pass.
                while ((Boolean) transactionRunner.transform(new ValueProvider4(this, transportEvent2))) {
                    Iterable<Snapshot> persistedEvents = (Iterable<Snapshot>) transactionRunner.transform(new IterableSource(this, transportEvent2));
                    if (!persistedEvents.iterator().hasNext()) {
                        return backendResponseAttemptToSend;
                    }

                    if (backendTransport2 == null) {
                        LogUtil.dispatch(127638, CodecUtils.decodeWithKey("", (short) (ConfigValueHolder.getSafeIntValue() ^ 0x7cfb)), CodecUtils.decodeWithKeys("", (short) (JitterUtil.getJitter() ^ 0x7440), (short) (JitterUtil.getJitter() ^ 0x32d3)), transportEvent2);
                        // With no transport the batch is not sent. The fatal status falls through
                        // the checks below, and the loop goes on.
                        backendResponseAttemptToSend = BackendResponse.fatalError();
                    } else {
                        List<StringMapConfig> convert = new ArrayList<>();
                        for (Snapshot persistedEvent : persistedEvents) {
                            convert.add((StringMapConfig) persistedEvent.dispatch(180193));
                        }

                        // When the event's flag is set, one extra record built by invoke from the
                        // transport is added to the batch.
                        if ((Boolean) transportEvent2.dispatch(262784)) {
                            convert.add((StringMapConfig) invoke(138899, backendTransport2));
                        }

                        // The request holds all the records plus the event's byte payload.
                        final ItemSet logRequest = (ItemSet) ((ValueBuilder3) ((ValueBuilder3) ItemSet.create(131394))
                                .setItems(convert).invoke(116377, new Object[] { (byte[]) transportEvent2.dispatch(33788) })).invoke(108867);

                        backendResponseAttemptToSend = backendTransport2.send(logRequest);
                    }

                    // A transient error records the batch with the wait so far and reschedules
                    // with the attempt plus one and the extra true argument. It then ends the loop
                    // early, without the final transaction.
                    if (backendResponseAttemptToSend.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
                        transactionRunner.transform(new FailedBatchRecorder(this, persistedEvents, transportEvent2, blockTimeAllowedInMillis));
                        eventScheduler.dispatch(204785, transportEvent2, intValue + 1, true);
                        return backendResponseAttemptToSend;
                    }
                    // Any other status runs this transaction over the batch before the
                    // status-specific steps.
                    transactionRunner.transform(new ValueSupplier6(this, persistedEvents));
                    if (backendResponseAttemptToSend.getStatus() == BackendResponse.Status.OK) {
                        // Keeps the longest wait asked for across OK batches; for example, 500
                        // then 200 gives 500.
                        blockTimeAllowedInMillis = Math.max(blockTimeAllowedInMillis, backendResponseAttemptToSend.getNextRequestWaitMillis());
                        if ((Boolean) transportEvent2.dispatch(138902)) {
                            this.transactionRunner.transform(new ValueProvider2(this));
                        }
                    } else if (backendResponseAttemptToSend.getStatus() == BackendResponse.Status.INVALID_PAYLOAD) {
                        // Count the rejected events per backend name.
                        Map<String, Integer> hashMap = new HashMap<>();
                        for (Snapshot persistedEvent : persistedEvents) {
                            String backendName = (String) ((StringMapConfig) persistedEvent.dispatch(371647)).invoke(315345);
                            // Counts events per name; for example, events for a, a and b give
                            // {a=2, b=1}.
                            hashMap.put(backendName, !hashMap.containsKey(backendName) ? Integer.valueOf(1) : Integer.valueOf(((Integer) hashMap.get(backendName)).intValue() + 1));
                        }
                        this.transactionRunner.transform(new FontRequestWrapper(this, hashMap));
                    }
                }
                // Reached only when the loop check returns false, and passes the largest wait
                // collected.
                this.transactionRunner.transform(new ResultSupplier2(this, transportEvent2, blockTimeAllowedInMillis));
                return backendResponseAttemptToSend;
            case 4:
                // Returns at once; the event, the attempt and the completion runnable go to the
                // executor inside TaskRunner2.
                this.executor.execute(new TaskRunner2(this, (TransportEvent2) objArr[0], ((Integer) objArr[1]).intValue(), (Runnable) objArr[2]));
                return null;
            case 15:
                // Unboxes the store's answer for the event, so a null result throws.
                return ((Boolean) this.eventStore.invoke(22915, (TransportEvent2) objArr[0])).booleanValue();
            case 16:
                return (Object) this.eventStore.loadBatch((TransportEvent2) objArr[0]);
            case 17:
                // Removes the given events, then stores for the event the clock reading plus the
                // offset; for example, 1000 plus 500 gives 1500.
                Iterable iterTable = (Iterable) objArr[0];
                TransportEvent2 transportEvent22 = (TransportEvent2) objArr[1];
                long longValue = (Long) objArr[2];
                this.eventStore.removeAll(iterTable);
                this.eventStore.invoke(58960, transportEvent22, (Long) clock.dispatch(229352) + longValue);
                return null;
            case 18:
                Iterable iterCursor = (Iterable) objArr[0];
                this.eventStore.addAll(iterCursor);
                return null;
            case 19:
                // Clears the drop counter.
                this.eventDropCounter.reset();
                return null;
            case 20:
                Map<String, Integer> map = (Map) objArr[0];
                // Reports each name's count as that many dropped events, with the library's
                // INVALID_PAYLOD reason.
                for (final Map.Entry<String, Integer> backendName : map.entrySet()) {
                    this.eventDropCounter.dispatch(319311, (long) ((Integer) backendName.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, backendName.getKey());
                }

                return null;
            case 21:
                // Uses the same clock-plus-offset sum as case 17, written through a different
                // store operation.
                this.eventStore.invoke(284200, (TransportEvent2) objArr[0], (Long) clock.dispatch(334464) + ((Long) objArr[1]).longValue());
                return null;
            case 22:
                // Schedules the event again with the attempt count raised by one.
                this.eventScheduler.dispatch(115937, (TransportEvent2) objArr[0], (Integer) objArr[1] + 1);
                return null;
            case 23:
                TransportEvent2 transportEvent23 = (TransportEvent2) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                Runnable runnable = (Runnable) objArr[2];
                // Runs one transaction over the store first. It then either records the event for
                // later, when the boolean check from invoke is false, or sends it; the send
                // response is discarded.
                try {
                    Dispatchable2 dispatchable22 = this.transactionRunner;
                    final TransitionStore transitionStore = this.eventStore;
                    Objects.requireNonNull(transitionStore);
                    dispatchable22.transform(new ValueHolder3(transitionStore));
                    if (!(Boolean) invoke(266536)) {
                        this.transactionRunner.transform(new ProducerWrapper(this, transportEvent23, intValue2));
                    } else {
                        BackendResponse response = (BackendResponse) invoke(153917, transportEvent23, intValue2);
                    }
                    return null;
                } catch (ResourceException e) {
                    eventScheduler.dispatch(224803, transportEvent23, intValue2 + 1);
                    return null;
                } finally {
                    // The completion runnable runs in every outcome, including unchecked
                    // exceptions, which still propagate.
                    runnable.run();
                }
            default:
                return null;
        }
    }
}
