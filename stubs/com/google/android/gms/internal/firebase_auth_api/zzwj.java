// Stand-in for Firebase Auth's internal MFA enrollment entry
// (com.google.android.gms.internal.firebase_auth_api.zzwj): zza() enrolled-at ms, zzc() display
// name, zzd() phone number, zze() enrollment id.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzwj {
    private final String phoneInfo;
    private final String displayName;
    private final long enrolledAt;
    private final String enrollmentId;

    public zzwj(String phoneInfo, String displayName, long enrolledAt, String enrollmentId) {
        this.phoneInfo = phoneInfo;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.enrollmentId = enrollmentId;
    }

    public final long zza() {
        return enrolledAt;
    }

    public final String zzc() {
        return displayName;
    }

    public final String zzd() {
        return phoneInfo;
    }

    public final String zze() {
        return enrollmentId;
    }
}
