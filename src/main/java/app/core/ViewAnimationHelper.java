/*
 * Selects a View operation from a handle key. The case that computes a value reads a view's alpha
 * and divides out a factor stored in the view's tag. Unmatched keys return null.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

public class ViewAnimationHelper {
    private Object dispatchViewAnimation(int handleKey, Object... params) {
        switch(handleKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                View viewToHide = (View) params[0];
                throw null;
            }
            case 2: {
                View view = (View) params[0];
                // The Float under TagKeys.ALPHA_TAG_KEY divides the current alpha: alpha 0.3 with
                // a stored 0.6 gives 0.5. With no tag, the raw alpha is returned. A stored 0 gives
                // Infinity or NaN, because float division does not throw.
                Float ownerUsage = (Float) view.getTag(TagKeys.ALPHA_TAG_KEY);
                float alpha = view.getAlpha();
                return ownerUsage != null ? (alpha / ownerUsage) : alpha;
            }
            case 3: {
                View view = (View) params[0];
                throw null;
            }
            case 4: {
                View view = (View) params[0];
                int destLeft = (Integer) params[1];
                int destTop = (Integer) params[2];
                int destRight = (Integer) params[3];
                int destBottom = (Integer) params[4];
                throw null;
            }
            case 5: {
                View view = (View) params[0];
                float alpha = (Float) params[1];
                throw null;
            }
            case 6: {
                View viewToRotate = (View) params[0];
                Matrix pivotMatrix = (Matrix) params[1];
                throw null;
            }
            case 7: {
                View viewToRotate = (View) params[0];
                Matrix shearMatrix = (Matrix) params[1];
                throw null;
            }
        }
        return null;
    }

    public Object dispatch(int methodKey, Object... params) {
        // Public entry point that passes the key and params straight to the private switch.
        return this.dispatchViewAnimation(methodKey, params);
    }
}
