/*
 * Default executor factory behind zzf. Each public method packs its arguments and routes them
 * through ozD, which picks a branch by the id's remainder. The general branch builds a fixed-size
 * pool whose idle threads may time out. The single-thread overload reuses that branch with size 1,
 * and the scheduled variant builds a one-thread scheduled pool. Every result is wrapped so callers
 * cannot reconfigure the underlying executor.
 */
package com.google.android.gms.internal.gcm;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.core.SeedProvider;

public final class zzi implements zzf {
    public zzi() {
    }

    /**
     * The marker argument is not read; it only selects this overload, which delegates to the
     * no-argument constructor.
     */
    public zzi(zzh marker) {
        this();
    }

    private Object ozD(int arg, Object... objArr) {
        ExecutorService unconfigurableExecutorService;
        switch (arg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3567: {
                int intValue = (Integer) objArr[0];
                ThreadFactory threadFactory = (ThreadFactory) objArr[1];
                ((Integer) objArr[2]).intValue();
                // Core and maximum size are equal, so the pool never grows past intValue threads.
                // Extra tasks wait in the unbounded queue, and idle threads are kept for 60
                // seconds.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(intValue, intValue, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
                // Lets even core threads exit after 60 idle seconds, so an unused pool holds no
                // threads.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The wrapper hides ThreadPoolExecutor setters, so callers cannot change the pool
                // size or the timeout.
                unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                break;
            }
            case 3568: {
                ThreadFactory threadFactory = (ThreadFactory) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The single-thread overload is expressed as the general pool with size 1.
                unconfigurableExecutorService = zzd(1, threadFactory, 9);
                break;
            }
            case 3589: {
                ((Integer) objArr[0]).intValue();
                ThreadFactory threadFactory = (ThreadFactory) objArr[1];
                ((Integer) objArr[2]).intValue();
                // The scheduled pool is built with one core thread.
                unconfigurableExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
                break;
            }
            default:
                return null;
        }
        return unconfigurableExecutorService;
    }

    @Override
    public Object MTC(int id, Object... args) {
        return ozD(id, args);
    }

    @Override
    public final ExecutorService zzd(int maxSize, ThreadFactory threadFactory, int typeFlag) {
        return (ExecutorService) ozD(356443, maxSize, threadFactory, typeFlag);
    }

    @Override
    public final ExecutorService zzd(ThreadFactory threadFactory, int typeFlag) {
        return (ExecutorService) ozD(352690, threadFactory, typeFlag);
    }

    @Override
    public final ScheduledExecutorService zze(int n, ThreadFactory threadFactory, int typeFlag) {
        return (ScheduledExecutorService) ozD(11097, n, threadFactory, typeFlag);
    }
}
