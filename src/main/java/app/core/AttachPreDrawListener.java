/*
 * Defers starting a transition on a ViewGroup until the group's next pre-draw pass, and abandons
 * it if the group is detached first. One instance is registered as both a pre-draw and an
 * attach-state listener, and every callback goes through dispatch into handleEvent with an
 * operation code. On pre-draw it unregisters itself, claims the group from
 * TransitionRegistry.pendingGroups and adds the presenter to that group's running list. On detach
 * it unregisters, drops the pending mark and forwards the host to each transition still running on
 * that group.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public class AttachPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewGroup host;
    public TransitionEffect presenter;

    public AttachPreDrawListener(TransitionEffect transition, ViewGroup viewGroup) {
        this.presenter = transition;
        this.host = viewGroup;
    }

    // Routes operation codes to their handlers.
    private Object handleEvent(int i, Object... args) {
        // The incoming code is reduced modulo a value taken from SeedProvider's key, and a case
        // runs only when the remainder matches its label.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                // Removing both registrations stops either callback from reaching this instance
                // again, so each registration fires its work once.
                host.getViewTreeObserver().removeOnPreDrawListener(this);
                host.removeOnAttachStateChangeListener(this);
                return null;
            case 2446:
                handleEvent(71328, new Object[0]);
                // remove returns false when the group was already claimed or cleared, so the start
                // below happens at most once for each pending mark.
                if (TransitionRegistry.pendingGroups.remove(host)) {
                    ArrayMap runningTransitions = TransitionRegistry.getRunningTransitions();
                    ArrayList running = (ArrayList) runningTransitions.get(host);
                    ArrayList previousRunning = null;
                    if (running == null) {
                        running = new ArrayList<>();
                        runningTransitions.put(host, running);
                    } else if (running.size() > 0) {
                        // The copy is taken before the presenter is added, so the loop below
                        // reaches only transitions that were already running, not the new one.
                        previousRunning = new ArrayList(running);
                    }
                    running.add(this.presenter);
                    TransitionEffect transition = (TransitionEffect) this.presenter
                            .dispatch(131421, new RunningTransitionListener(this, runningTransitions));
                    presenter.dispatch(41334, host, false);
                    if (previousRunning != null) {
                        for (TransitionEffect previous : (ArrayList<TransitionEffect>) previousRunning) {
                            previous.dispatch(315360, host);
                        }
                    }
                    presenter.dispatch(108887, host);
                }
                // Returning true lets the current frame draw.
                return true;
            case 2531:
                View attachedView = (View) args[0];
                return null;
            case 2532:
                View detachedView = (View) args[0];
                handleEvent(71328, new Object[0]);
                // Clearing the pending mark keeps a later pre-draw on this group from starting the
                // transition.
                TransitionRegistry.pendingGroups.remove(host);
                ArrayList<TransitionEffect> groupTransitions = (ArrayList) TransitionRegistry.getRunningTransitions().get(host);
                if (groupTransitions != null && groupTransitions.size() > 0) {
                    for (TransitionEffect transition : groupTransitions) {
                        transition.dispatch(82612, host);
                    }
                }
                presenter.dispatch(22565, true);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override
    public boolean onPreDraw() {
        // The result is unboxed as a Boolean, and among the cases only the pre-draw handling
        // (2446) returns one.
        return ((Boolean) dispatch(280242, new Object[0])).booleanValue();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        dispatch(261557, new Object[]{view});
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        dispatch(287836, new Object[]{view});
    }
}
