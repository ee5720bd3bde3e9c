// Stand-in for Firebase Auth's internal emulator registry
// (com.google.android.gms.internal.firebase_auth_api.zzvg): zzg tells whether an app talks to a
// local auth emulator (registered with zza), which skips app verification.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public final class zzvg {
    private static final Set<String> EMULATED = new HashSet<>();

    public static synchronized void zza(FirebaseApp app) {
        EMULATED.add(app.getName());
    }

    public static synchronized boolean zzg(FirebaseApp app) {
        return EMULATED.contains(app.getName());
    }
}
