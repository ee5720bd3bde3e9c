package app.core;

import android.util.Property;
import android.view.View;

/** View helpers for transitions: transition alpha and direct layout bounds. */
public final class ViewAnimator {
    public static final Property<View, Float> ALPHA = new Property<View, Float>(Float.class, "transitionAlpha") {
        @Override
        public Float get(View view) {
            return view.getTransitionAlpha();
        }

        @Override
        public void set(View view, Float value) {
            view.setTransitionAlpha(value);
        }
    };

    private ViewAnimator() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5: // getTransitionAlpha(view)
                return ((View) args[0]).getTransitionAlpha();
            case 7: // saveNonTransitionAlpha(view): the platform keeps both alphas apart
                return null;
            case 8: // setLeftTopRightBottom(view, left, top, right, bottom)
                ((View) args[0]).setLeftTopRightBottom((Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            case 9: // setTransitionAlpha(view, alpha)
                ((View) args[0]).setTransitionAlpha((Float) args[1]);
                return null;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object layout(int code, Object... args) {
        return dispatch(code, args);
    }
}
