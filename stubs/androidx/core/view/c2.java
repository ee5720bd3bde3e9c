// Stand-in for androidx.core.view.ViewPropertyAnimatorListener under the shrinker's name c2:
// a = onAnimationCancel, b = onAnimationEnd, c = onAnimationStart.
package androidx.core.view;

import android.view.View;

public interface c2 {
    void a(View view);

    void b(View view);

    void c(View view);
}
