/*
 * Turns the separate end events of a batch of view animations into one start and one end callback
 * on the host's listener. The two overridden callbacks and MTC all pass an integer code to
 * dispatch, which reduces it modulo a key-derived value and picks a case. One case clears the
 * counter and the done flag and then signals the host. Another forwards onAnimationStart only the
 * first time. A third counts end events until they match the size of the host's listener list, and
 * then forwards onAnimationEnd.
 */
package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class AnimationEndListener4 extends ViewPropertyAnimatorListenerAdapter {
    // Fields
    public final AnimationBatch host;
    /**
     * Stops case 710 from forwarding the start callback more than once; only case 1 sets it back
     * to false.
     */
    public boolean done = false;;
    /**
     * Counts end events since the last reset; case 660 compares it with host.listeners.size().
     */
    public int pendingCount = 0;

    // Constructor
    public AnimationEndListener4(AnimationBatch host) {
        super();
        this.host = host;
    }

    // Methods
    private Object dispatch(int i_, Object... objects) {
        int reduced = i_ % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 1: {
                pendingCount = 0;
                done = false;
                host.dispatch(311584);
                break;
            }
            case 660: {
                // The test is equality, not >=, so the end callback fires once per reset. With
                // three listeners, increments 1 and 2 do nothing, 3 fires, and a fourth end
                // reaches 4 and stays silent.
                if (++pendingCount == host.listeners.size()) {
                    ViewPropertyAnimatorListener listener = host.listener;
                    // Passes null instead of a view because the event stands for the whole batch.
                    if (listener != null) listener.onAnimationEnd(null);
                    MTC(168931);
                }
                break;
            }
            case 710: {
                if (done) {
                    break;
                }
                done = true;
                ViewPropertyAnimatorListener listener = host.listener;
                if (listener != null) {
                    listener.onAnimationStart(null);
                }
                break;
            }
            default:
                return super.MTC(reduced, objects);
        }
        return null;
    }

    @Override
    public Object MTC(int ii, Object... objects) {
        return dispatch(ii, objects);
    }

    @Override
    public void onAnimationEnd(View v) {
        dispatch(270948, v);
    }

    @Override
    public void onAnimationStart(View view) {
        dispatch(331062, view);
    }
}
