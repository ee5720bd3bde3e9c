/*
 * Handler whose final dispatchMessage routes each message through LzD to Handler's standard
 * dispatch. Subclasses therefore cannot override dispatch, only the usual handleMessage or
 * Callback path.
 */
package com.google.android.gms.internal.gcm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.core.SeedProvider;

public class zzj extends Handler {
    public static volatile zzk zzdj;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none.
     */
    public zzj() {
    }

    public zzj(Looper looper) {
        super(looper);
    }

    public zzj(Looper looper, Callback callback) {
        super(looper, callback);
    }

    private Object LzD(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                // The standard dispatch runs the message's callback first, then the Handler
                // Callback, then handleMessage.
                super.dispatchMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object MTC(int id, Object... args) {
        return LzD(id, args);
    }

    @Override
    public final void dispatchMessage(Message message) {
        LzD(63823, message);
    }
}
