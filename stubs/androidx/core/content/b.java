// Stand-in for the ContextCompat API 24 helper in androidx.core.content under the shrinker's name
// b: a(context) tells whether the context uses device-protected storage.
package androidx.core.content;

import android.content.Context;

public final class b {
    private b() {
    }

    public static boolean a(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
