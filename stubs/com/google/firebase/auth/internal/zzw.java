// Stand-in for Firebase Auth's internal settings (com.google.firebase.auth.internal.zzw):
// zzc() = force the reCAPTCHA flow, zze() = app verification disabled for testing; both off.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseAuthSettings;

public final class zzw extends FirebaseAuthSettings {
    private boolean forceRecaptchaFlow;
    private boolean appVerificationDisabledForTesting;

    public final boolean zzc() {
        return forceRecaptchaFlow;
    }

    public final boolean zze() {
        return appVerificationDisabledForTesting;
    }
}
