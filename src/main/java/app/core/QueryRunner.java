/*
 * Runs transport work for events. One branch schedules a SyncTask on the executor. Another looks
 * up a BackendTransport by a string taken from the event, enriches the config, hands a
 * DelegatingProvider to the callbacks and reports success as a null failure; a missing transport
 * or any exception is logged and reported through the callback. A further branch passes the event
 * and config to the resolver, then records a metric of 1 for the event.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Dispatcher3 implementation that looks up a transport for an event and hands the
 * enriched request on for execution.
 */
public class QueryRunner implements Dispatcher3 {
    public final Executor executor;
    public final Dispatcher6 requestStore;
    public final Dispatcher8 metrics;
    public final TransitionStore resolver;
    public final Dispatchable2 callbacks;
    /**
     * The logger is named after EventScheduler's class, so these warnings appear under that
     * logger's name.
     */
    public static final Logger logger = Logger.getLogger(EventScheduler.class.getName());

    public QueryRunner(Executor executor, Dispatcher6 requestStore, Dispatcher8 metrics, TransitionStore resolver, Dispatchable2 callbacks) {
        this.executor = executor;
        this.requestStore = requestStore;
        this.metrics = metrics;
        this.resolver = resolver;
        this.callbacks = callbacks;
    }

    public static Object invoke(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
            // The static entry takes the runner as its first argument and forwards the remaining
            // arguments to that runner's instance dispatcher.
            case 3:
                ((QueryRunner) objArr[0]).execute(360390, (TransportEvent2) objArr[1], (FailureCallback2) objArr[2], (StringMapConfig) objArr[3]);
                return null;
            case 4:
                return (Object) ((QueryRunner) objArr[0]).execute(206475, (TransportEvent2) objArr[1], (StringMapConfig) objArr[2]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }

    private Object execute(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
            case 5: {
                TransportEvent2 event = (TransportEvent2) objArr[0];
                StringMapConfig config = (StringMapConfig) objArr[1];
                Snapshot sanitize = (Snapshot) this.resolver.invoke(176658, event, config);
                // The metric is recorded after the resolver call, so a resolver that throws
                // records nothing.
                this.metrics.dispatch(55873, event, 1);
                return null;
            }
            case 6: {
                TransportEvent2 event = (TransportEvent2) objArr[0];
                FailureCallback2 callback = (FailureCallback2) objArr[1];
                StringMapConfig config = (StringMapConfig) objArr[2];
                Exception error;
                // Breaking out of this labeled block skips the missing-transport warning and jumps
                // to the generic handler below, with error already assigned.
                failed:
                {
                    try {
                        BackendTransport transport = (BackendTransport) this.requestStore.invoke(372041, (String) event.dispatch(97605));
                        if (transport != null) {
                            StringMapConfig sanitize2 = transport.enrich(config);
                            this.callbacks.transform(new DelegatingProvider(this, event, sanitize2));
                            // A null argument reports success: the request was handed to the
                            // callbacks without error.
                            callback.onFailure(null);
                            return null;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // Reached only when the lookup returned null without throwing; the warning is
                    // formatted with another string from the event.
                    short key = (short) (KeySource.value() ^ 0x4cbc);
                    short step = (short) (KeySource.value() ^ 0x4a57);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int index = 0;
                    while (charStream.hasMore()) {
                        int code = charStream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int offset = strategy.offset(code);
                        short[] table = KeyTable.values;
                        codes[index] = strategy.shift((table[index % table.length] ^ key + key + index * step) + offset);
                        index++;
                    }
                    String format = new String(codes, 0, index);
                    try {
                        String message = String.format(format, (String) event.dispatch(191455));
                        logger.warning(message);
                        // The caller gets an IllegalArgumentException carrying the same message
                        // that was logged.
                        callback.onFailure(new IllegalArgumentException(message));
                        return null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // The generic handler logs a warning ending with the exception's message, then
                // passes the exception itself to the callback.
                StringBuilder builder = new StringBuilder();
                short key = (short) (SeededRandom.nextSecureInt() ^ 0x57de);
                short step = (short) (SeededRandom.nextSecureInt() ^ 0x41ac);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasMore()) {
                    int code = charStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    codes[index] = strategy.shift(key + index + strategy.offset(code) - step);
                    index++;
                }
                logger.warning(builder.append(new String(codes, 0, index)).append(error.getMessage()).toString());
                callback.onFailure(error);
                return null;
            }
            case 1006:
                // This branch reads the config from the second argument and the callback from the
                // third, but gives SyncTask the callback before the config.
                this.executor.execute(new SyncTask(this, (TransportEvent2) objArr[0], (FailureCallback2) objArr[2], (StringMapConfig) objArr[1]));
                return null;
            default:
                return null;
        }
    }
}
