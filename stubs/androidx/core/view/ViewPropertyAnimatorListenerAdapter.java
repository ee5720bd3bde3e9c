// Stand-in for androidx.core.view.ViewPropertyAnimatorListenerAdapter: a ViewPropertyAnimatorListener
// whose callbacks do nothing until overridden.
package androidx.core.view;

import android.view.View;

public class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationCancel(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationStart(View view) {
    }

    /** Fallback of the listeners' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }
}
