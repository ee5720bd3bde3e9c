/*
 * MultiFactor implementation bound to one zzx user, with each public method forwarding a fixed
 * selector to performOperation. Enrollment and both unenroll overloads fetch the FirebaseAuth
 * instance through user.zza() and call into it, getSession chains the user's ID token task through
 * zzab, and getEnrolledFactors returns the user's zzn(). Null or empty arguments fail through
 * Preconditions before any auth call.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactor;
import com.google.firebase.auth.MultiFactorAssertion;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.MultiFactorSession;

import java.util.List;

import app.core.SeedProvider;

public final class zzac extends MultiFactor {
    public final zzx zza;

    public zzac(zzx user) {
        // A null user is rejected at construction, so zza is always set afterwards.
        Preconditions.checkNotNull(user);
        this.zza = user;
    }

    private Object performOperation(int key, Object... types) {
        // Cases 1 to 5 are picked by the key modulo a runtime divisor; any other remainder returns
        // null.
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                MultiFactorAssertion assertion = (MultiFactorAssertion) types[0];
                String mFADisplayName = (String) types[1];
                Preconditions.checkNotNull(assertion);
                FirebaseUser user = this.zza;
                return FirebaseAuth.getInstance(user.zza()).zzb(user, assertion, mFADisplayName);
            }
            case 2:
                return this.zza.zzn();
            case 3:
                // Passing false to getIdToken does not force a token refresh; zzab then maps the
                // token task into the session task.
                return this.zza.getIdToken(false).continueWithTask(new zzab(this));
            case 4: {
                MultiFactorInfo multiFactorInfo = (MultiFactorInfo) types[0];
                Preconditions.checkNotNull(multiFactorInfo);
                String uid = multiFactorInfo.getUid();
                // checkNotEmpty rejects a null or empty uid, so a factor without an id fails here.
                Preconditions.checkNotEmpty(uid);
                FirebaseUser user = this.zza;
                return FirebaseAuth.getInstance(user.zza()).zzl(user, uid);
            }
            case 5: {
                String str = (String) types[0];
                Preconditions.checkNotEmpty(str);
                FirebaseUser user = this.zza;
                // The String overload ends in the same zzl call as case 4, without reading a
                // MultiFactorInfo.
                return FirebaseAuth.getInstance(user.zza()).zzl(user, str);
            }
            default:
                return null;
        }
    }

    @Override  // com.google.firebase.auth.MultiFactor
    public Object dispatch(int key, Object... types) {
        return performOperation(key, types);
    }

    @Override  // com.google.firebase.auth.MultiFactor
    public final Task<Void> enroll(MultiFactorAssertion assertion, String displayName) {
        // The casts assume the chosen case returns a Task; a null from the default case passes
        // through unchanged.
        return (Task) performOperation(7509, assertion, displayName);
    }

    @Override  // com.google.firebase.auth.MultiFactor
    public final List<MultiFactorInfo> getEnrolledFactors() {
        return (List) performOperation(311584);
    }

    @Override  // com.google.firebase.auth.MultiFactor
    public final Task<MultiFactorSession> getSession() {
        return (Task) performOperation(150163);
    }

    @Override  // com.google.firebase.auth.MultiFactor
    public final Task<Void> unenroll(MultiFactorInfo multiFactorInfo) {
        return (Task) performOperation(296570, multiFactorInfo);
    }

    @Override  // com.google.firebase.auth.MultiFactor
    public final Task<Void> unenroll(String mFAUid) {
        return (Task) performOperation(225245, mFAUid);
    }
}
