/*
 * Animator and transition listener that sets a view's visibility around an animation. The
 * constructor records the view, its parent at that moment and the target visibility, then calls
 * handleEvent(37543, true). handleEvent picks a branch from the event id modulo a key-derived
 * divisor. One branch applies the target visibility and invalidates the parent unless started is
 * set. Another passes a boolean to ViewGroupHelper for the parent, only when transitions are
 * allowed and the value changes. Animator callbacks either set started, apply the target
 * visibility, or set visibility 0, and each of the last two is skipped once started is set.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class ViewFadeListener extends AnimatorListenerAdapter implements Handler2 {
    /**
     * The last value passed to ViewGroupHelper, so that repeating the same value does nothing.
     */
    public boolean visibleState;
    public final View view;
    public final ViewGroup parent;
    public final boolean allowsTransition;
    /**
     * Once set, every branch that would change the view's visibility does nothing.
     */
    public boolean started = false;
    public final int visibility;

    public ViewFadeListener(View view, int visibility, boolean allowsTransition) {
        this.view = view;
        this.visibility = visibility;
        // Captured once at construction. It is null if the view has no parent, which turns off the
        // invalidate and ViewGroupHelper steps.
        this.parent = (ViewGroup) view.getParent();
        this.allowsTransition = allowsTransition;
        handleEvent(37543, true);
    }

    // Routes animation and transition callbacks by event id.
    private Object handleEvent(int event, Object... args) {
        switch (event % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                // Applies the target visibility and invalidates the parent only if started is
                // false, then always calls handleEvent(37543, false).
                if (!started) {
                    ViewVisibilityUtils.dispatch(270298, view, visibility);
                    View parentView = this.parent;
                    if (parentView != null) {
                        parentView.invalidate();
                    }
                }
                handleEvent(37543, false);
                return null;
            }
            case 3: {
                boolean value = (Boolean) args[0];
                // Needs allowsTransition and a changed value. visibleState changes only when a
                // parent exists, so without a parent every later call still counts as a change.
                if (allowsTransition && visibleState != value) {
                    ViewGroup parentGroup = this.parent;
                    if (parentGroup != null) {
                        visibleState = value;
                        ViewGroupHelper.dispatch(2, parentGroup, value);
                    }
                }
                return null;
            }
            case 321: {
                TransitionBase cb = (TransitionBase) args[0];
                handleEvent(165178);
                // The result of the listener call is not used.
                TransitionBase inner = (TransitionBase) cb.invoke(30054, this);
                return null;
            }
            case 347: {
                TransitionBase cb = (TransitionBase) args[0];
                return null;
            }
            case 516: {
                TransitionBase cb = (TransitionBase) args[0];
                handleEvent(37543, true);
                return null;
            }
            case 2280: {
                Animator anim = (Animator) args[0];
                started = true;
                return null;
            }
            case 2281: {
                Animator anim = (Animator) args[0];
                handleEvent(165178);
                return null;
            }
            case 2284: {
                Animator anim = (Animator) args[0];
                if (!started) {
                    ViewVisibilityUtils.dispatch(270298, view, visibility);
                }
                return null;
            }
            case 2285: {
                Animator anim = (Animator) args[0];
                return null;
            }
            case 2287: {
                Animator anim = (Animator) args[0];
                if (!started) {
                    // Sets visibility 0, which is View.VISIBLE, rather than the stored target.
                    ViewVisibilityUtils.dispatch(270298, view, 0);
                }
                return null;
            }
            case 2288: {
                Animator anim = (Animator) args[0];
                return null;
            }
            case 3167: {
                TransitionBase cb = (TransitionBase) args[0];
                handleEvent(37543, false);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int type, Object... args) {
        return handleEvent(type, args);
    }


    @Override
    public void setListener(TransitionBase listener) {
        handleEvent(41615, listener);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handleEvent(250052, animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        handleEvent(47333, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleEvent(126163, animation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        handleEvent(283834, animation);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        handleEvent(28565, animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        handleEvent(6034, animation);
    }
}
