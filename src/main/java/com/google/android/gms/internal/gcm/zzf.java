/*
 * Contract for factories that create executor services from a ThreadFactory, with an MTC entry for
 * routing calls by numeric id.
 */
package com.google.android.gms.internal.gcm;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface zzf {
    Object MTC(int id, Object... args);

    ExecutorService zzd(int n, ThreadFactory threadFactory, int typeFlag);

    ExecutorService zzd(ThreadFactory threadFactory, int typeFlag);

    ScheduledExecutorService zze(int n, ThreadFactory threadFactory, int typeFlag);
}
