/*
 * Runs after a worker's future settles, reads its result and reports the outcome for one WorkItem.
 * run blocks on the future, then logs one of four outcomes: a null result, a real result,
 * cancellation, or an interruption or execution failure. Only a non-null result is stored on the
 * request. Afterwards the request is told how things ended through one of two dispatch ids, one
 * for a normal end and one for a throwable that escapes.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class FutureCompletionRunnable implements Runnable {
    /**
     * Future whose value is read as a ListenableWorker.Result; run waits on it, so it should
     * already be settled or be allowed to block this thread.
     */
    public final SettableFuture future;

    /**
     * Name used in the cancellation and failure log lines, where the request id is not used.
     */
    public final String label;

    /**
     * Receives the result and the closing dispatch call, and supplies the id used in the result
     * log lines.
     */
    public final WorkItem request;

    public FutureCompletionRunnable(WorkItem request, SettableFuture future, String label) {
        this.request = request;
        this.future = future;
        this.label = label;
    }

    @SuppressLint("SyntheticAccessor")
    @Override
    public void run() {
        handle(21566);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                try {
                    try {
                        // get blocks until the future settles and throws CancellationException or
                        // ExecutionException instead of returning when it did not complete
                        // normally.
                        ListenableWorker.Result res = (ListenableWorker.Result) future.get();
                        // A null result is logged only; request.result keeps whatever value it
                        // held before.
                        if (res == null) {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            String tag = WorkItem.TAG;
                            short key = (short) (MersenneRandom.nextInt() ^ 0xffffed64);
                            short step = (short) (MersenneRandom.nextInt() ^ 0xffffe01b);
                            // Decode the obfuscated message format
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                CodeStrategy strategy = CodeStrategy.forCode(ch);
                                int code = strategy.toCode(ch);
                                short[] keys = KeyTable.KEYS;
                                codes[count] = strategy.fromCode((keys[count % keys.length] ^ (key + key + count * step)) + code);
                                count++;
                            }
                            String format = new String(codes, 0, count);
                            // The format built above gets the request's details id as its only
                            // argument.
                            logger.dispatch(367894, tag, String.format(format, request.details.id), new Throwable[0]);
                        } else {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            String tag = WorkItem.TAG;
                            short base = (short) (SeedProvider.getIntKey() ^ 0xfffff9d6);
                            short offset = (short) (SeedProvider.getIntKey() ^ 0xffff9c3f);
                            // Decode the obfuscated message format
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                CodeStrategy strategy = CodeStrategy.forCode(ch);
                                codes[count] = strategy.fromCode(base + count + strategy.toCode(ch) - offset);
                                count++;
                            }
                            String format = new String(codes, 0, count);
                            // The format gets both the request id and the result; the result is
                            // stored only after the log call returns.
                            logger.dispatch(195209, tag, String.format(format, request.details.id, res), new Throwable[0]);
                            request.result = res;
                        }
                    } catch (CancellationException exception) {
                        LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                        String tag = WorkItem.TAG;
                        String format = MaskedText.decode("", (short) (ConfigUtil.mainClassHash() ^ 0x2020));
                        logger.dispatch(326601, tag, String.format(format, label), new Throwable[]{exception});
                    } catch (InterruptedException | ExecutionException exception) {
                        LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                        String tag = WorkItem.TAG;
                        String format = TextUnmasker.unmask("", (short) (SeededRandom.nextSecureInt() ^ 0x45e3));
                        logger.dispatch(11264, tag, String.format(format, label), new Throwable[]{exception});
                    }
                } catch (Throwable throwable) {
                    request.dispatch(255275);
                    throw throwable;
                }
                // Reached after a logged result or after a handled exception, so the request gets
                // exactly one closing call on every path.
                request.dispatch(289061);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
