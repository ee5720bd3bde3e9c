/*
 * Scheduler that runs work on pooled threads made by a configurable ThreadFactory. The static
 * block reads a keep-alive time and a thread priority from system properties. It also builds the
 * names for two thread factories, creates a disposed PoolWorker and builds the shared SHUTDOWN
 * pool. Each instance starts with stateRef pointing at SHUTDOWN, and the constructor calls
 * dispatch. One branch of dispatch tries to replace SHUTDOWN with a new ScheduledTaskPool, and
 * another branch wraps whatever pool is current in a ScheduleWorker.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class WorkerPool extends Scheduler {
    /**
     * This unit is paired with KEEP_ALIVE_TIME each time a new ScheduledTaskPool is built.
     */
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    public static final long KEEP_ALIVE_TIME;
    public static final PoolWorker SHUTDOWN_WORKER;
    public static final NamedThreadFactory NEW_THREAD_FACTORY;
    public static final NamedThreadFactory SECONDARY_THREAD_FACTORY;
    public static final ScheduledTaskPool SHUTDOWN;
    public final ThreadFactory threadFactory;
    /**
     * Holds the current pool. It starts as the shared SHUTDOWN object, and the start branch
     * compares against that identity.
     */
    public final AtomicReference<ScheduledTaskPool> stateRef;

    static {
        short keepAliveKey = (short) (HashSource.mainClassHash() ^ 0x48b4);
        int[] keepAliveChars = new int["".length()];
        CodePointReader keepAliveReader = new CodePointReader("");
        int keepAliveLength = 0;
        while (keepAliveReader.hasNext()) {
            int codePoint = keepAliveReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            keepAliveChars[keepAliveLength] = codec.fromValue(codec.toValue(codePoint) - (keepAliveKey + keepAliveLength));
            keepAliveLength++;
        }
        // Long.getLong returns 60 when the property is absent or is not a valid long, so the
        // default keep-alive is 60 seconds.
        KEEP_ALIVE_TIME = Long.getLong(new String(keepAliveChars, 0, keepAliveLength), 60L);
        String shutdownName = AppUtils.decryptStringWithKeys("",
                (short) (SeedProvider.getIntKey() ^ 0xffffbb51), (short) (SeedProvider.getIntKey() ^ 0xffff931c));
        NamedThreadFactory shutdownFactory = new NamedThreadFactory(shutdownName);
        SHUTDOWN_WORKER = new PoolWorker(shutdownFactory);
        // dispose is called during class initialization, before any WorkerPool instance exists.
        SHUTDOWN_WORKER.dispose();
        short priorityKey = (short) (SeedGenerator.nextInt() ^ 0x1782);
        short priorityStep = (short) (SeedGenerator.nextInt() ^ 0x1de);
        int[] priorityChars = new int["".length()];
        CodePointReader priorityReader = new CodePointReader("");
        int priorityLength = 0;
        while (priorityReader.hasNext()) {
            int codePoint = priorityReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            priorityChars[priorityLength] = codec.fromValue((priorityLength * priorityStep ^ priorityKey) + codec.toValue(codePoint));
            priorityLength++;
        }
        // Clamped to the range 1..10, default 5
        int priority = Math.max(1, Math.min(10, Integer.getInteger(new String(priorityChars, 0, priorityLength), 5).intValue()));
        short workerKey = (short) (HashSource.mainClassHash() ^ 0x6b3d);
        int[] workerChars = new int["".length()];
        CodePointReader workerReader = new CodePointReader("");
        int workerLength = 0;
        while (workerReader.hasNext()) {
            int codePoint = workerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            workerChars[workerLength] = codec.fromValue(workerKey + workerKey + workerKey + workerLength + codec.toValue(codePoint));
            workerLength++;
        }
        String workerName = new String(workerChars, 0, workerLength);
        // Both factories share the clamped priority. For example, a property value of 15 becomes
        // 10, 0 becomes 1, and a missing or malformed value gives 5.
        NEW_THREAD_FACTORY = new NamedThreadFactory(workerName, priority);
        short secondaryKey = (short) (HashSource.mainClassHash() ^ 0x61c8);
        short secondaryStep = (short) (HashSource.mainClassHash() ^ 0x5d5e);
        int[] secondaryChars = new int["".length()];
        CodePointReader secondaryReader = new CodePointReader("");
        int secondaryLength = 0;
        while (secondaryReader.hasNext()) {
            int codePoint = secondaryReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short[] shifts = ShiftTable.VALUES;
            secondaryChars[secondaryLength] = codec.fromValue((shifts[secondaryLength % shifts.length] ^ secondaryKey + secondaryKey + secondaryLength * secondaryStep) + value);
            secondaryLength++;
        }
        String secondaryName = new String(secondaryChars, 0, secondaryLength);
        SECONDARY_THREAD_FACTORY = new NamedThreadFactory(secondaryName, priority);
        // Built with zero keep-alive and no unit, and invoked during class init. Every instance's
        // stateRef starts out pointing at this object.
        SHUTDOWN = new ScheduledTaskPool(0L, null, NEW_THREAD_FACTORY);
        SHUTDOWN.invoke(356635);
    }

    public WorkerPool() {
        // The no-argument form uses NEW_THREAD_FACTORY, which carries the clamped priority.
        this(NEW_THREAD_FACTORY);
    }

    public WorkerPool(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.stateRef = new AtomicReference<>(SHUTDOWN);
        // stateRef must already be set before this call, because the start branch reads it.
        dispatch(183947);
    }

    private Object dispatchState(int selector, Object... args) {
        int slot = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (slot) {
            case 1:
                // A fresh pool is built on each start attempt, before it is known whether it will
                // be installed.
                ScheduledTaskPool scheduledTaskPool = new ScheduledTaskPool(KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT,
                        threadFactory);
                // When a.a returns false, the pool just built is not kept in stateRef and is
                // invoked with another selector.
                if (!a.a(stateRef, SHUTDOWN, scheduledTaskPool)) {
                    scheduledTaskPool.invoke(3759);
                }
                return null;
            case 2:
                // Wraps whichever pool is current, which is still SHUTDOWN if no start has
                // installed a pool.
                return new ScheduleWorker(stateRef.get());
            default:
                return super.dispatch(slot, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // The public entry for every selector. The private dispatchState holds the branches and
        // sends unmatched slots on to Scheduler.
        return dispatchState(selector, args);
    }
}
