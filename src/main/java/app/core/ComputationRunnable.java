/*
 * Runs a WorkTask's computation once its source future has resolved, and reports the outcome
 * through a SettableFuture. run() enters handle, where one selector case waits on source.get(),
 * logs a message formatted with the work spec id, calls computation.source.compute(), stores the
 * value in computation.result and passes it to the future. A throwable from the wait or from the
 * computation is set on the future rather than thrown out of run().
 */
package app.core;

import androidx.work.impl.utils.futures.SettableFuture;

public class ComputationRunnable implements Runnable {
    public final WorkTask computation;
    public final PendingFuture source;
    public final SettableFuture future;

    public ComputationRunnable(WorkTask computation, PendingFuture source, SettableFuture future) {
        this.computation = computation;
        this.source = source;
        this.future = future;
    }

    // Failures of the source or of the computation are passed to the future.
    private Object handle(int id, Object... args) {
        // The divisor depends on SeedProvider.getIntKey(), so which case a given id reaches is
        // fixed by that key; an id that matches no case just returns null.
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                LogTagHelper logger;
                String tag;
                try {
                    // get() blocks until the source completes; if the source failed, its exception
                    // goes to the future and the computation never runs.
                    this.source.get();

                    logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    tag = WorkTask.TAG;
                } catch (Throwable throwable) {
                    this.future.setException(throwable);
                    return null;
                }
                // Builds the format string by mapping each code point through its CodeStrategy and
                // subtracting three times the key plus the position.
                short key = (short) (SeedTable.getCachedIndex() ^ 0x7389);
                int[] codes = new int["".length()];

                CharStream stream = new CharStream("");
                int index = 0;

                while (stream.hasMore()) {
                    int codePoint = stream.nextCode();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);

                    int dtime = codeStrategy.offset(codePoint);

                    codes[index] = codeStrategy.shift(dtime - (key + key + key + index));
                    ++index;
                }
                String message = new String(codes, 0, index);
                try {
                    logger.dispatch(352877, tag, String.format(message, this.computation.workSpec.id), new Throwable[0]);


                    // The value is stored on the task before future.r receives it.
                    this.computation.result = this.computation.source.compute();

                    this.future.r(this.computation.result);
                } catch (Throwable throwable) {
                    this.future.setException(throwable);
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    @Override
    public void run() {
        this.handle(190496);
    }
}
