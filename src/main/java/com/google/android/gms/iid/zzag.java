/*
 * Handler bound to a given Looper. handleMessage routes the message through dispatch, whose slot 7
 * passes it to zzdc.zze; any other slot goes to the parent MTC with the reduced slot.
 */
package com.google.android.gms.iid;

import android.os.Looper;
import android.os.Message;

import app.core.SeedProvider;

public final class zzag extends com.google.android.gms.internal.gcm.zzj {
    public final zzaf zzdc;

    public zzag(zzaf zzaf, Looper looper) {
        // super(looper) makes messages run on that looper's thread.
        super(looper);
        this.zzdc = zzaf;
    }

    private Object dispatch(int code, Object... args) {
        int slot = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (slot) {
            case 7: {
                Message message = (Message) args[0];
                zzdc.zze(message);
                return null;
            }
            default:
                return super.MTC(slot, args);
        }
    }

    @Override
    public Object MTC(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final void handleMessage(Message message) {
        dispatch(0x317e3, message);
    }
}
