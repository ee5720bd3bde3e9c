// Stand-in for Firebase Auth's com.google.firebase.auth.MultiFactor; dispatch(int, Object...) is
// the hook that the obfuscator added to the class.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.List;

public abstract class MultiFactor {
    public abstract Task<Void> enroll(MultiFactorAssertion assertion, String displayName);

    public abstract List<MultiFactorInfo> getEnrolledFactors();

    public abstract Task<MultiFactorSession> getSession();

    public abstract Task<Void> unenroll(MultiFactorInfo multiFactorInfo);

    public abstract Task<Void> unenroll(String factorUid);

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
