// Stand-in for androidx.core.view.ViewCompat under the shrinker's name g0: F = getTranslationY,
// N = isLaidOut. ViewCompat extends it with the real names.
package androidx.core.view;

import android.view.View;

public class g0 {
    public static float F(View view) {
        return view.getTranslationY();
    }

    public static boolean N(View view) {
        return view.isLaidOut();
    }
}
