// Stand-in for androidx.core.view.ViewPropertyAnimatorListenerAdapter under the shrinker's name
// d2: a c2 whose callbacks do nothing until overridden.
package androidx.core.view;

import android.view.View;

public class d2 implements c2 {
    @Override
    public void a(View view) {
    }

    @Override
    public void b(View view) {
    }

    @Override
    public void c(View view) {
    }

    /** Fallback of the listeners' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }
}
