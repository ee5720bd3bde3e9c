/*
 * Adds and removes drawables and views on a ViewGroup's overlay, which is fetched once in the
 * constructor. Each operation goes through dispatch2 by op code; removeDrawable and attach call it
 * with fixed codes, and invoke passes codes through from callers.
 */
package app.core;

/**
 * Adds and removes views and drawables on a {@link android.view.ViewGroup}'s overlay.
 */
public class OverlayWrapper implements ViewAttacher {

    public final android.view.ViewGroupOverlay overlay;

    public OverlayWrapper(android.view.ViewGroup owner) {
        overlay = owner.getOverlay();
    }

    /**
     * op is reduced modulo a key-derived value; the remainder chooses add or remove for a drawable
     * or a view, and unmatched remainders do nothing and return null.
     */
    private Object dispatch2(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2558:
                overlay.add((android.graphics.drawable.Drawable) args[0]);
                return null;
            case 659:
                overlay.remove((android.graphics.drawable.Drawable) args[0]);
                return null;
            case 710:
                overlay.add((android.view.View) args[0]);
                return null;
            case 1818:
                overlay.remove((android.view.View) args[0]);
                return null;
            default:
                return null;
        }
    }

@Override public Object invoke(int op, Object... args) { return dispatch2(op, args); }

@Override  public void removeDrawable(android.graphics.drawable.Drawable drawable) {
        dispatch2(364797, drawable);
    }

@Override  public void attach(android.view.View view) {
        dispatch2(158378, view);
    }
}
