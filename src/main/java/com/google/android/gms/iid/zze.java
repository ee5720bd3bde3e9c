package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The intent service base of the instance-id code: each started intent is handled on {@link #zzbb}
 * by {@link zzf}, which calls {@link #handleIntent} and then {@link #zzd}; the service stops once
 * no intent is left. Bound callers get a {@link zzi}.
 */
public abstract class zze extends Service {
    public final ExecutorService zzbb = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int lastStartId;
    private int running;

    public abstract void handleIntent(Intent intent);

    public static void zzd(zze service, Intent intent) {
        synchronized (service.lock) {
            service.running--;
            if (service.running == 0) {
                service.stopSelfResult(service.lastStartId);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            running++;
        }
        if (intent == null) {
            zzd(this, null);
            return START_NOT_STICKY;
        }
        zzbb.execute(new zzf(this, intent, intent));
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new zzi(this);
    }

    @Override
    public void onDestroy() {
        zzbb.shutdown();
        super.onDestroy();
    }
}
