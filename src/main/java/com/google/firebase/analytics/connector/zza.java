/*
 * A shared executor that runs each submitted Runnable directly on the calling thread, but only
 * when the dispatch key reduces to case 981; any other remainder returns null without running
 * anything.
 */
package com.google.firebase.analytics.connector;

import java.util.concurrent.Executor;

import app.core.SeedProvider;

public final class zza implements Executor {
    public static final zza zza = new zza();

    private Object invoke(int key, Object... types) {
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 981:
                ((Runnable) types[0]).run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... types) {
        return invoke(key, types);
    }

    @Override
    public final void execute(Runnable command) {
        invoke(278777, command);
    }
}
