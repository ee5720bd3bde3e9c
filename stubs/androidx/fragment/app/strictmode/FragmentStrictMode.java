// Stand-in for androidx.fragment.app.strictmode.FragmentStrictMode: the two posted actions the
// app's runnables call: a(listener, violation) hands a violation to the policy's listener,
// b(tag, violation) logs it and throws it (the "death" penalty).
package androidx.fragment.app.strictmode;

import android.util.Log;

public final class FragmentStrictMode {
    public interface OnViolationListener {
        void onViolation(Object violation);
    }

    private FragmentStrictMode() {
    }

    public static void a(OnViolationListener listener, Object violation) {
        listener.onViolation(violation);
    }

    public static void b(String tag, Throwable violation) {
        Log.e(tag, "Policy violation with PENALTY_DEATH in " + tag, violation);
        if (violation instanceof RuntimeException) throw (RuntimeException) violation;
        throw new RuntimeException(violation);
    }
}
