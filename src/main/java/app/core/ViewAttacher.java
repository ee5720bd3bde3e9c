package app.core;

import android.view.View;

/**
 * A {@link DrawableOverlay} which can be attached to a {@link View}.
 */
public interface ViewAttacher extends DrawableOverlay {
    @Override
    Object invoke(int code, Object... args);

    /**
     * Attach this {@link DrawableOverlay} to a {@link View}.
     */
    void attach(View view);
}
