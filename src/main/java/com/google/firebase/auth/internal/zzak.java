/*
 * Failure listener that the refresh task attaches to a forced token fetch. When a fetch fails with
 * a network error, it logs and calls zzd on the scheduler held by that task, so a refresh is
 * posted again. Any other exception is ignored and nothing is rescheduled.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

import app.core.SeededRandom;
import app.core.StringHelper;
import app.core.SeedProvider;

public final class zzak implements OnFailureListener {
    public final zzal zza;

    public zzak(zzal refreshTask) {
        this.zza = refreshTask;
    }

    private Object KND(int op, Object... args) {
        switch (op % (SeedProvider.getIntKey()^(0xcf39c92e))) {
            case 2360: {
                Exception exception = (Exception) args[0];
                // Only network failures lead to a retry with a longer delay.
                if (exception instanceof FirebaseNetworkException) {
                    Logger logger = zzam.zza();
                    Object[] logArgs = new Object[0];
                    logger.v(StringHelper.transformString("", (short) (SeededRandom.nextSecureInt() ^ 13507)), logArgs);
                    // Reaches the zzam through the zzal given to the constructor.
                    this.zza.zza.zzd();
                }
            }
            break;
        }
        return null;
    }

    @Override
    public Object MTC(int op, Object ... args) {

        return this.KND(op, args);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.KND(88702, exception);
    }

}
