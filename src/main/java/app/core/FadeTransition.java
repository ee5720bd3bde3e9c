/*
 * Builds alpha fade animations for views that appear or disappear in a transition. The capture
 * branch reads the view's current alpha and stores it in the holder's extras map. The appear and
 * disappear branches read the stored value back through getFloatValue, with a default, and hand a
 * start and end alpha to the builder branch. The builder sets the start alpha, animates to the end
 * alpha with ObjectAnimator and attaches a LayerTypeListener. Ids not handled here go to
 * VisibilityTransition.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class FadeTransition extends VisibilityTransition {
    /**
     * Looks up a Float in a ViewStateHolder's extras under a key built at call time. If the holder
     * is null or has no entry, the supplied default is returned boxed.
     */
    public static Object getFloatValue(int i, Object... args) {
        if (i % (0xcf39c92e ^ SeedProvider.getIntKey()) != 54) {
            return null;
        }
        ViewStateHolder viewStateHolder = (ViewStateHolder) args[0];
        float floatValue = ((Float) args[1]).floatValue();
        if (viewStateHolder != null) {
            Map<String, Object> map = viewStateHolder.extras;
            short s = (short) (SeedProvider.getIntKey() ^ 0xffffe266);
            int[] codes = new int["".length()];
            CharStream charStream = new CharStream("");
            int i3 = 0;
            while (charStream.hasNext()) {
                int next = charStream.next();
                CodeStrategy logic = CodeStrategy.forCode(next);
                int offset = logic.offset(next);
                short[] sArr = ShortTable.table;
                codes[i3] = logic.shift((sArr[i3 % sArr.length] ^ s + s + i3) + offset);
                i3++;
            }
            Float f = (Float) map.get(new String(codes, 0, i3));
            if (f != null) {
                return f;
            }
        }
        return Float.valueOf(floatValue);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAnimation(i, args);
    }

    // The operation is selected by the id reduced modulo the runtime key.
    private Object dispatchAnimation(int i, Object... args) {
        int key = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (key == 1) {
            ViewGroup sceneRoot = (ViewGroup) args[0];
            View view = (View) args[1];
            ViewStateHolder startValues = (ViewStateHolder) args[2];
            ViewStateHolder endValues = (ViewStateHolder) args[3];
            float floatValue = ((Float) getFloatValue(54, startValues, Float.valueOf(0.0f))).floatValue();
            // A stored alpha of exactly 1 is replaced by 0, so an appearing view fades in from
            // transparent; keeping 1 to 1 would make the builder return null. Example: a stored
            // 0.4 animates from 0.4 to 1, and no stored value animates from 0 to 1.
            return (Animator) dispatchAnimation(75091, view, floatValue != 1.0f ? floatValue : 0.0f, 1.0f);
        } else if (key == 3) {
            ViewGroup sceneRoot = (ViewGroup) args[0];
            View view = (View) args[1];
            ViewStateHolder startValues = (ViewStateHolder) args[2];
            ViewStateHolder endValues = (ViewStateHolder) args[3];
            ViewAnimator.dispatch(251525, view);
            // The fade-out starts from the captured alpha, or from 1 if none was captured, and
            // always ends at 0.
            Animator animator = (Animator) dispatchAnimation(75091, view, ((Float) getFloatValue(54, startValues, Float.valueOf(1.0f))).floatValue(), 0.0f);
            return animator;
        } else if (key == 11) {
            View view2 = (View) args[0];
            float floatValue2 = ((Float) args[1]).floatValue();
            float floatValue3 = ((Float) args[2]).floatValue();
            // When start and end alphas are equal there is nothing to animate, so null is returned
            // before any alpha is set.
            if (floatValue2 == floatValue3) {
                return null;
            }
            ViewAnimator.dispatch(176447, view2, floatValue2);
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view2, ViewAnimator.ALPHA, floatValue3);
            // LayerTypeListener is attached to the animator for the same view that is animated.
            ofFloat.addListener(new LayerTypeListener(view2));
            TransitionBase transition = (TransitionBase) dispatch(67603, new ViewStateController(this, view2));
            return ofFloat;
        } else if (key != 39) {
            return super.dispatch(key, args);
        } else {
            // Parent capture runs first. Then the view's current alpha, read through ViewAnimator,
            // is stored in the extras map that getFloatValue reads later.
            ViewStateHolder viewStateHolder = (ViewStateHolder) args[0];
            super.dispatch(199001, viewStateHolder);
            Map<String, Object> map = viewStateHolder.extras;
            Float f = ((Float) ViewAnimator.dispatch(3759, viewStateHolder.view)).floatValue();
            map.put(TextDecoder.decode("", (short) (StringSeed.getIntKey() ^ 0x5226)), f);
            return null;
        }
    }

    /**
     * The int argument is passed through dispatch rather than to a superclass constructor.
     */
    public FadeTransition(int i) {
        dispatch(228999, i);
    }
}
