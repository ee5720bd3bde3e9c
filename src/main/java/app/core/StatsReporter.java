/*
 * Collects image-pipeline statistics: for retried, sent and failed items it keeps a count, a
 * running delay total and an integer average. It also keeps cache hit and miss counters. One case
 * snapshots all of these, plus two values from the source, into a ProgressReport. Other cases post
 * messages to a handler on a dedicated background thread that the constructor starts and hands to
 * a MessageRouter together with this reporter.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

public class StatsReporter {
    /**
     * Supplies the first two report values: the result of its own dispatch and its size().
     */
    public final SizedProvider source;

    public final HandlerThread workerThread;

    public final Handler workerHandler;

    public int retryCount;

    public int sentCount;

    public int failedCount;

    public long totalRetryDelay;

    public long totalSentDelay;

    public long totalFailedDelay;

    /**
     * Case 7 recomputes this after each retry, so it follows totalRetryDelay / retryCount,
     * truncated.
     */
    public long averageRetryDelay;

    public long averageSentDelay;

    public long averageFailedDelay;

    /**
     * Cache counters are long and only ever incremented by the cases here.
     */
    public long cacheHits;

    public long cacheMisses;

    public StatsReporter(SizedProvider source) {
        this.source = source;
        // decode the worker thread's name
        short seed = (short) (SeedKey.seed() ^ 0x5968);
        int[] codePoints = new int["Jb[Xihc EeQca".length()];
        CodePointReader reader = new CodePointReader("Jb[Xihc EeQca");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(seed + seed + index + mapper.toValue(codePoint));
            index++;
        }
        String threadName = new String(codePoints, 0, index);
        // Priority 10 is Android's background thread priority.
        this.workerThread = new HandlerThread(threadName, 10);
        // The thread must be started before getLooper, which waits until the looper exists and
        // returns null for a thread that is not alive.
        this.workerThread.start();
        Dispatcher5.dispatch(206481, this.workerThread.getLooper());
        // The handler gets this reporter as well as the looper, so messages it handles can reach
        // this object.
        this.workerHandler = new MessageRouter(this.workerThread.getLooper(), this);
    }

    Object dispatch(int code, Object... args) {
        ProgressReport report = null;
        switch (code % (0xcf39c92e ^ CaseKey.key())) {
            case 1: {
                // The report is the only non-null result of dispatch; it is stamped with the
                // current wall-clock time.
                report = new ProgressReport((Integer) this.source.dispatch(315680), this.source.size(), this.cacheHits, this.cacheMisses, this.totalFailedDelay, this.totalRetryDelay, this.totalSentDelay, this.averageFailedDelay, this.averageRetryDelay, this.averageSentDelay, this.failedCount, this.retryCount, this.sentCount, System.currentTimeMillis());
                break;
            }
            case 2: {
                // Re-enters dispatch with the bitmap and a fixed tag, 2 here and 3 below, the same
                // argument shape that case 14 reads.
                dispatch(251532, (Bitmap) args[0], 2);
                break;
            }
            case 3: {
                dispatch(251532, (Bitmap) args[0], 3);
                break;
            }
            case 4: {
                this.workerHandler.sendEmptyMessage(0);
                break;
            }
            case 5: {
                this.workerHandler.sendEmptyMessage(1);
                break;
            }
            case 6: {
                long duration = ((Long) args[0]).longValue();
                // Message what 4 carries the duration boxed in obj.
                this.workerHandler.sendMessage(this.workerHandler.obtainMessage(4, Long.valueOf(duration)));
                break;
            }
            case 7: {
                long duration = ((Long) args[0]).longValue();
                this.retryCount++;
                this.totalRetryDelay += duration;
                // Example: retries of 100 ms and 251 ms give a count of 2 and a total of 351, and
                // integer division gives an average of 175.
                this.averageRetryDelay = ((Long) dispatchStatic(168943, this.retryCount, Long.valueOf(this.totalRetryDelay))).longValue();
                break;
            }
            case 8: {
                long duration = ((Long) args[0]).longValue();
                this.sentCount++;
                this.totalSentDelay += duration;
                this.averageSentDelay = ((Long) dispatchStatic(168943, this.sentCount, Long.valueOf(this.totalSentDelay))).longValue();
                break;
            }
            case 9: {
                this.cacheHits++;
                break;
            }
            case 10: {
                this.cacheMisses++;
                break;
            }
            case 11: {
                Long duration = (Long) args[0];
                this.failedCount++;
                // The boxed duration is unboxed here, so args[0] must be non-null.
                this.totalFailedDelay += duration;
                this.averageFailedDelay = ((Long) dispatchStatic(168943, this.failedCount, Long.valueOf(this.totalFailedDelay))).longValue();
                break;
            }
            case 14: {
                Bitmap bitmap = (Bitmap) args[0];
                int requestId = ((Integer) args[1]).intValue();
                // The bitmap is reduced to an int by Dispatcher5; the message carries it as arg1
                // with arg2 0, and the caller's requestId becomes the message's what.
                int bitmapId = ((Integer) Dispatcher5.dispatch(45060, bitmap)).intValue();
                this.workerHandler.sendMessage(this.workerHandler.obtainMessage(requestId, bitmapId, 0));
                break;
            }
            default:
                return null;
        }
        return report;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ CaseKey.key())) {
            case 13: {
                // average of a total over a count
                return Long.valueOf(((Long) args[1]).longValue() / ((Integer) args[0]).intValue());
            }
            default:
                return null;
        }
    }

    /**
     * Public entry to the package-private dispatch; it passes the code and arguments straight
     * through.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
