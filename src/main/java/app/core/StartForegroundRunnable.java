/*
 * Moves a work item into the foreground when run. Unless its future was already cancelled, it
 * looks up the work spec's state, hands the foreground info to the task executor, builds a service
 * Intent and starts that service. The outcome is reported only through the SettableFuture. The
 * future is set to null on success or after cancellation, and setException receives any throwable.
 * A work spec whose state is missing or already finished makes the run fail.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.impl.foreground.a;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

public class StartForegroundRunnable implements Runnable {
    public final SettableFuture future;
    public final UUID workId;
    public final NotificationHolder foregroundInfo;
    public final Context context;
    public final ForegroundUpdater workStore;

    public StartForegroundRunnable(ForegroundUpdater store, SettableFuture future, UUID id, NotificationHolder info, Context context) {
            this.workStore = store;
            this.future = future;
            this.workId = id;
            this.foregroundInfo = info;
            this.context = context;

    }

    /**
     * Only the run case exists here; other reduced opcodes return null.
     */
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: { // run
                try {
                    // A cancelled future skips all of the work, yet still reaches set(null) below,
                    // which has no effect on a future that is already done.
                    if (!this.future.isCancelled()) {
                        String workSpecId = this.workId.toString();
                        WorkInfo.State status =
                                (WorkInfo.State) workStore.workSpecDao.dispatch(86569, workSpecId);
                        // A null state means the work spec was not found. Like a finished state,
                        // it aborts with IllegalStateException, which the outer catch turns into
                        // the future's exception.
                        if (status == null || status.isFinished()) {
                            short key1 = (short) (ForegroundSeed.value() ^ 0x917);
                            short key2 = (short) (ForegroundSeed.value() ^ 0x180b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key1 + index) - key2);
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            throw new IllegalStateException(message);
                        }

                        // The id and foreground info go to the task executor before the Intent is
                        // built and the service is started.
                        workStore.taskExecutor.dispatch(195424, workSpecId, this.foregroundInfo);
                        Intent intent = a.a(this.context, workSpecId, this.foregroundInfo);
                        try {
                            // Any exception from this call is swallowed, so it cannot stop the
                            // service from starting.
                            TaskScheduler2.reapFinishedTasks();
                        } catch (Exception e) {
                        }
                        this.context.startService(intent);
                    }
                    this.future.set(null);
                } catch (Throwable throwable) {
                    // Every throwable, including one from startService, completes the future
                    // exceptionally instead of escaping from run.
                    this.future.setException(throwable);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public void run() {
        dispatchInternal(6550);
    }
}
