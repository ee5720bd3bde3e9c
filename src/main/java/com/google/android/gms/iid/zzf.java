/*
 * Runnable that, in its handling case, passes the first stored intent to the stored service's
 * handleIntent and then calls zze.zzd with the service and the second intent. run and MTC both go
 * through the private dispatcher Esi, which returns null whatever the selector.
 */
package com.google.android.gms.iid;

import android.content.Intent;

import app.core.SeedProvider;

public final class zzf implements Runnable {
    public final zze zzbh;
    public final Intent zzbf;
    public final Intent zzbg;

    public zzf(zze service, Intent intent, Intent intent1) {
        zzbh = service;
        zzbf = intent;
        zzbg = intent1;
    }

    private Object Esi(int opcode, Object... vars) {
        // The selector is reduced by a runtime key to pick the case.
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // The service handles the intent first, and only then is zze.zzd given the second
            // intent, so a throw from handleIntent skips that call.
            case 2796:
                zzbh.handleIntent(zzbf);
                zze.zzd(zzbh, zzbg);
                return null;
            default:
                return null;
        }
    }

    public Object MTC(int opcode, Object... vars) {
        return Esi(opcode, vars);
    }

    @Override
    public final void run() {
        // run passes no extra arguments, so this case must not read vars.
        Esi(141694);
    }
}
