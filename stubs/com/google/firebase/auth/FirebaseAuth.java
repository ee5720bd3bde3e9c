// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuth. Firebase's sign-in service is
// not rebuilt: nobody is signed in (getCurrentUser() is null) and every call that would reach the
// service completes with a FirebaseException saying so.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.zzw;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();
    private final FirebaseApp app;
    private final zzw settings = new zzw();
    private String tenantId;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.getName());
            if (auth == null) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app.getName(), auth);
            }
            return auth;
        }
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new FirebaseException("The Firebase sign-in service is not available"));
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return unavailable();
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        return unavailable();
    }

    /** Links a credential to the user. */
    public Task<AuthResult> zzd(FirebaseUser user, AuthCredential credential) {
        return unavailable();
    }

    /** Reauthenticates the user with a credential. */
    public Task<AuthResult> zzf(FirebaseUser user, AuthCredential credential) {
        return unavailable();
    }

    /** Enrolls a second factor for the user. */
    public Task<Void> zzb(FirebaseUser user, MultiFactorAssertion assertion, String displayName) {
        return unavailable();
    }

    /** Unenrolls the user's second factor with the given id. */
    public Task<Void> zzl(FirebaseUser user, String factorUid) {
        return unavailable();
    }
}
