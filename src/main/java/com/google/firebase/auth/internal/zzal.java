/*
 * Runnable posted by zzam to refresh the current user's access token. Each run looks up the
 * FirebaseAuth instance for the stored app name, does nothing if no user is signed in, and
 * otherwise forces a token fetch. It attaches a zzak so that network failures ask the scheduler to
 * try again.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import app.core.PackageMetadata;
import app.core.SeedProvider;

public final class zzal implements Runnable {
    public final String zzb;
    public final zzam zza;

    public zzal(zzam scheduler, String appName) {
        this.zza = scheduler;
        // Throws on a null or empty app name, so run can always look the app up by name.
        this.zzb = Preconditions.checkNotEmpty(appName);
    }

    private Object rND(int op, Object... args) {
        int modulus = (SeedProvider.getIntKey())^(0xcf39c92e);
        switch (op % modulus) {
            case 2796: {
                // The app and auth instance are looked up by name on every run rather than held,
                // so each run uses whatever instance is registered at that time.
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(this.zzb));
                if (firebaseAuth.getCurrentUser() == null) break;
                // Passing true asks for a fresh token instead of a cached one.
                Task task = firebaseAuth.getAccessToken(true);
                Logger logger = zzam.zza();
                Object[] logArgs = new Object[0];
                logger.v(PackageMetadata.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffff8f88), (short) (SeedProvider.getIntKey() ^ 0xffffcec5)), logArgs);
                // Only failures are handled here; on success nothing is scheduled again from this
                // class.
                task.addOnFailureListener(new zzak(this));
            }
        }
        return null;
    }

    public Object MTC(int op, Object ... args) {

        return this.rND(op, args);
    }

    @Override
    public final void run() {
        this.rND(224282);
    }

}
