/*
 * A FrameLayout whose prepare, release, isOpaque and draw overrides each send a fixed code to
 * dispatch. Two cases forward to FrameLayout for drawing and for the opaque check, and most other
 * cases end in throw null, which raises a NullPointerException. Codes matching no case return
 * null.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class CustomFrameLayout extends FrameLayout implements ActionHandler {

    @Override
    public Object dispatch(int i, Object... args) {
        Boolean result = null;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                throw null;
            case 2:
                super.draw((Canvas) args[0]);
                break;
            case 3:
                // The value is boxed into result and returned after the switch; the draw case
                // leaves result null.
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
                Vector3 vector = (Vector3) args[0];
                throw null;
            }
            case 3072:
                throw null;
            case 3255: {
                ((Integer) args[0]).intValue();
                throw null;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void prepare() {
        dispatch(236978, new Object[0]);
    }

    @Override
    public void release() {
        dispatch(79490, new Object[0]);
    }

    @Override
    public boolean isOpaque() {
        return (boolean) dispatch(86345, new Object[0]);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        // super.draw is only reached inside dispatch, hence the suppression of the
        // MissingSuperCall lint check.
        dispatch(367894, canvas);
    }

    protected CustomFrameLayout() {
        super(null);
    }
}
