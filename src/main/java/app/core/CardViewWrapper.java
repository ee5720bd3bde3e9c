/*
 * Extends CardView so that the overridden isOpaque, draw, release and prepare all route through
 * dispatchInternal with a numeric key. The key's remainder after a SeedProvider-derived modulus
 * picks the branch, and remainders with no case go to CardView's own MTC.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardViewWrapper extends CardView implements ActionHandler {

    @Override
    public Object MTC(int action, Object... args) {
        return dispatchInternal(action, args);
    }

    private Object dispatchInternal(int action, Object... args) {
        Boolean result = null;
        int reduced = action % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
        case 1:
            throw null;
        case 19:
            // Calls CardView's draw directly, bypassing this class's override, so the call does
            // not recurse.
            super.draw((Canvas) args[0]);
            break;
        case 20:
            // isOpaque unboxes the returned Boolean, so its key must reach this branch; a branch
            // that breaks with result still null returns null.
            result = super.isOpaque();
            break;
        case 243: {
            Drawable drawable = (Drawable) args[0];
            throw null;
        }
        case 387:
            throw null;
        case 476:
            throw null;
        case 656:
            throw null;
        case 2635: {
            CardAppearance appearance = (CardAppearance) args[0];
            throw null;
        }
        case 3072:
            throw null;
        case 3255:
            ((Integer) args[0]).intValue();
            throw null;
        default:
            // Everything else goes to CardView
            return super.MTC(reduced, args);
        }
        return result;
    }

    protected CardViewWrapper() {
        // Passes null for both the context and the attribute set to the CardView constructor.
        super(null, null);
    }

    @Override
    public boolean isOpaque() {
        return (boolean) dispatchInternal(225260);
    }

    @Override
    public void draw(Canvas c) {
        dispatchInternal(360403, c);
    }

    @Override
    public void release() {
        dispatchInternal(90752);
    }

    @Override
    public void prepare() {
        dispatchInternal(105588);
    }
}
