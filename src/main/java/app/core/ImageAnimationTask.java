/*
 * Runnable that captures an AnimationHelper, a view and an image view, and on run passes all three
 * to AnimationHelper.dispatch. Both run and MTC use the private dispatch, where a remainder
 * outside its single case does nothing and returns null.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageAnimationTask implements Runnable {
    public final AnimationHelper helper;
    public final View view;
    /**
     * The fields are final, so every run of this task acts on the same helper and views it was
     * built with.
     */
    public final AppCompatImageView imageView;

    public ImageAnimationTask(AnimationHelper animationHelper, View view, AppCompatImageView appCompatImageView) {
        this.helper = animationHelper;
        this.view = view;
        this.imageView = appCompatImageView;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                AnimationHelper.dispatch(345421, this.helper, this.view, this.imageView);
                return null;
            default:
                return null;
        }
    }

    public Object MTC(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final void run() {
        dispatch(100400, new Object[0]);
    }
}
