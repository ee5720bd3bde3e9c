/*
 * A Scheduler that runs tasks on a FixedWorkerPool held in poolRef. Class loading sizes POOL_SIZE,
 * builds DEFAULT_FACTORY and a zero-size DEFAULT_POOL, and creates and disposes DEFAULT_EXECUTOR.
 * Each instance starts from DEFAULT_POOL and dispatches a code while it is being constructed. The
 * instance cases build a POOL_SIZE pool and offer it through a.a, wrap a pool worker in an
 * EventLoopWorker, or schedule one-shot or periodic tasks on a worker from the current pool.
 */
package app.core;

import com.google.android.gms.common.api.internal.a;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundExecutor extends Scheduler {
    public static final PoolWorker DEFAULT_EXECUTOR;

    public static final NamedThreadFactory DEFAULT_FACTORY;

    public static Object pickSize(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9: {
                // requested size if within 1..cpu, else cpu count
                int cpu = (Integer) args[0];
                int requested = (Integer) args[1];
                // For 8 CPUs, a request of 4 gives 4, while 0, a negative value or 12 gives 8.
                return requested > 0 && requested <= cpu ? requested : cpu;
            }
            default:
                return null;
        }
    }

    private Object dispatchSchedule(int code, Object... args) {
        Disposable disposable = null;
        // The case comes from this remainder modulo a SeedProvider-derived divisor, and the
        // default branch passes the reduced code, not the original, to Scheduler.dispatch.
        int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 1: {
                FixedWorkerPool pool = new FixedWorkerPool(POOL_SIZE, threadFactory);
                // When a.a returns false for poolRef, DEFAULT_POOL and the new pool, the new pool
                // is sent a dispatch code.
                if (!a.a(poolRef, DEFAULT_POOL, pool)) {
                    pool.dispatch(330354);
                }
                break;
            }
            case 2:
                // poolRef is read at call time, so workers come from whichever pool it holds at
                // that moment.
                disposable = new EventLoopWorker((PoolWorker) poolRef.get().dispatch(135145));
                break;
            case 4: {
                Runnable runnable = (Runnable) args[0];
                long delay = (Long) args[1];
                TimeUnit unit = (TimeUnit) args[2];
                disposable = (Disposable) ((PoolWorker) poolRef.get().dispatch(172685)).dispatch(48804, runnable, delay, unit);
                break;
            }
            case 5: {
                Runnable runnable = (Runnable) args[0];
                long initialDelay = (Long) args[1];
                long period = (Long) args[2];
                TimeUnit unit = (TimeUnit) args[3];
                // Periodic scheduling expects runnable, initial delay, period and unit in that
                // order, and the worker's result is cast to Disposable.
                disposable = (Disposable) ((PoolWorker) poolRef.get().dispatch(90097)).dispatch(202719, runnable, initialDelay, period, unit);
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return disposable;
    }

    public static final FixedWorkerPool DEFAULT_POOL;

    public static final int POOL_SIZE;

    public final ThreadFactory threadFactory;

    public final AtomicReference<FixedWorkerPool> poolRef;

    public BackgroundExecutor() {
        this(DEFAULT_FACTORY);
    }

    public BackgroundExecutor(ThreadFactory factory) {
        this.threadFactory = factory;
        // Starting at DEFAULT_POOL keeps poolRef non-null before and during the constructor's
        // dispatch.
        this.poolRef = new AtomicReference<>(DEFAULT_POOL);
        // This runs last, after threadFactory and poolRef are set, because the instance cases read
        // them.
        this.dispatch(360385);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSchedule(code, args);
    }

    @Override
    public Disposable schedule(Runnable r, long delay, TimeUnit unit) {
        return (Disposable) dispatchSchedule(349126, r, delay, unit);
    }

    static {
        int cpu = Runtime.getRuntime().availableProcessors();
        // An absent or unparsable property yields 0, which pickSize turns into the CPU count.
        int raw = Integer.getInteger(PackageMetadata.decodeWithKey("",
                (short) (KeyTable.getKey() ^ 0x676e)), 0);
        POOL_SIZE = (Integer) pickSize(63827, cpu, raw);

        short k = (short) (KeyBox.getKey() ^ 0x3c0d);
        int[] buffer = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int c0 = charStream.next();
            CodeStrategy cs = CodeStrategy.forCode(c0);
            int offset = cs.offset(c0);
            short[] keys = XorTable.KEYS;
            // Because + binds tighter than ^, the key term is keys[i % keys.length] ^ (k + i).
            buffer[i] = cs.shift(offset - (keys[i % keys.length] ^ k + i));
            i++;
        }
        String prefix = new String(buffer, 0, i);
        NamedThreadFactory shutdownFactory = new NamedThreadFactory(prefix);
        DEFAULT_EXECUTOR = new PoolWorker(shutdownFactory);
        // DEFAULT_EXECUTOR is disposed right after it is built, during class loading.
        DEFAULT_EXECUTOR.dispose();

        short k2 = (short) (SeededRandom.nextSecureInt() ^ 0xbf9);
        int[] buffer2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i2 = 0;
        while (charStream2.hasNext()) {
            int c0 = charStream2.next();
            CodeStrategy cs = CodeStrategy.forCode(c0);
            buffer2[i2] = cs.shift(cs.offset(c0) - (k2 + k2 + k2 + i2));
            i2++;
        }
        // Clamps the value to 1..10: an absent property gives 5, 20 gives 10, and 0 or a negative
        // value gives 1.
        int limit = Math.max(1, Math.min(10,
                Integer.getInteger(new String(buffer2, 0, i2), 5).intValue()));

        String factoryName = TextDecoder.decode("", (short) (SeededRandom.nextSecureInt() ^ 0x26c5),
                (short) (SeededRandom.nextSecureInt() ^ 0x4665));
        DEFAULT_FACTORY = new NamedThreadFactory(factoryName, limit, true);
        // DEFAULT_FACTORY has to exist first because DEFAULT_POOL is built with it.
        DEFAULT_POOL = new FixedWorkerPool(0, DEFAULT_FACTORY);
        DEFAULT_POOL.dispatch(142654);
    }

}
