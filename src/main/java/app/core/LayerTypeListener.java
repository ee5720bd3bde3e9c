package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Gives a view a hardware layer for the length of an animation. The start and end callbacks pass
 * codes into dispatchAnimation. One branch switches the view to LAYER_TYPE_HARDWARE when it has
 * overlapping rendering and no layer. The other branch calls ViewAnimator with the view and 1.0,
 * then removes the layer only if this listener added it.
 */
public class LayerTypeListener extends AnimatorListenerAdapter {
    public final View have;

    /**
     * Set only when this listener added the hardware layer, so a layer the view already had is
     * left in place.
     */
    public boolean resetLayerType = false;

    public LayerTypeListener(View view) {
        have = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        dispatchAnimation(114908, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation ) {
        dispatchAnimation(13543, animation);
    }

    private Object dispatchAnimation(int specifier, Object... args) {
        switch (specifier % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 2281:
                Animator animation = (Animator) args[0];
                ViewAnimator.staticDispatch(176447, have, 1.0F);
                if (resetLayerType) {
                    have.setLayerType(View.LAYER_TYPE_NONE, null);
                }
                break;
            case 2288:
                animation = (Animator) args[0];
                if (ViewCompat.hasOverlappingRendering(have)
                        && have.getLayerType() == View.LAYER_TYPE_NONE) {
                    resetLayerType = true;
                    have.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                break;
        }
        return null;
    }

    public Object dispatch(int specifier, Object... args) {
        return dispatchAnimation(specifier, args);
    }
}
