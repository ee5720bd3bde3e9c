/*
 * Holds process-wide static state for scene transitions: a default transition, a per-thread weakly
 * held map from scene roots to running transitions, and a list of roots with a delayed transition
 * pending. Everything runs through dispatch, where the remainder after a key-derived divisor picks
 * a branch. The delayed-start branch marks the root as pending and takes the transition's MTC
 * result. It then calls dispatch again before and after a SceneTransitionHelper call. One branch
 * attaches a MultiListener to a root; another tells the running transitions on a root about that
 * root.
 */
package app.core;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransitionManager {
    /**
     * Used by the delayed-start branch whenever the given transition is null.
     */
    public static Transition defaultTransition;

    /**
     * Each thread gets its own map. Because the map is held only weakly, it can be collected,
     * after which the map branch builds and stores a new one.
     */
    public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> transitionCache;

    /**
     * Scene roots that already have a delayed transition pending; the delayed-start branch skips
     * any root found here.
     */
    public static ArrayList<ViewGroup> pendingGroups;

    static {
        TransitionManager.defaultTransition = new ChainInitializer();
        TransitionManager.transitionCache = new ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>();
        TransitionManager.pendingGroups = new ArrayList<ViewGroup>();
    }

    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        // The cast assumes the dispatched code reaches the branch that returns the per-thread map.
        return (ArrayMap<ViewGroup, ArrayList<Transition>>) dispatch(296569, new Object[0]);
    }

    public static Object dispatch(int i, Object... args) {
        Object r = null;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                // Starts a delayed transition on a laid-out scene root that has none pending
                final ViewGroup sceneRoot = (ViewGroup) args[0];
                final Transition transition = (Transition) args[1];
                // Nothing happens if the root is already pending or has not been laid out yet, so
                // a call before the first layout pass is dropped.
                if (!TransitionManager.pendingGroups.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
                    TransitionManager.pendingGroups.add(sceneRoot);
                    // The transition used from here on is the MTC result, not the caller's object
                    // or the default itself.
                    final Transition transitionClone = (Transition) (transition == null ? TransitionManager.defaultTransition : transition).MTC(262822);
                    dispatch(157673, sceneRoot, transitionClone);
                    SceneTransitionHelper.dispatch(112623, sceneRoot, null);
                    dispatch(198966, sceneRoot, transitionClone);
                }
                break;
            }
            case 3:
                // Per-thread map of running transitions, recreated once the weak reference is cleared
                final WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> value = TransitionManager.transitionCache.get();
                if (value != null) {
                    final ArrayMap<ViewGroup, ArrayList<Transition>> result = value.get();
                    if (result != null) {
                        r = result;
                        break;
                    }
                }
                final ArrayMap<ViewGroup, ArrayList<Transition>> created = new ArrayMap<ViewGroup, ArrayList<Transition>>();
                // The new map replaces the cleared reference, so later calls on this thread reuse
                // it until it is collected again.
                TransitionManager.transitionCache.set(new WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>(created));
                r = created;
                break;
            case 4:
                final ViewGroup viewGroup = (ViewGroup) args[0];
                final Transition transitionClone = (Transition) args[1];
                // If either argument is null, no listener is added.
                if (transitionClone != null && viewGroup != null) {
                    // One MultiListener object is registered both for attach-state changes and for
                    // pre-draw on the same root.
                    final MultiListener multiListener = new MultiListener(transitionClone, viewGroup);
                    viewGroup.addOnAttachStateChangeListener(multiListener);
                    viewGroup.getViewTreeObserver().addOnPreDrawListener(multiListener);
                }

                break;
            case 5:
                final ViewGroup sceneRoot = (ViewGroup) args[0];
                final Transition transition = (Transition) args[1];
                final List<Transition> list = getRunningTransitions().get(sceneRoot);
                // A missing or empty list skips the loop; otherwise every running transition on
                // the root is called with the root.
                if (list != null && list.size() > 0) {
                    final Iterator<Transition> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().MTC(52576, sceneRoot);
                    }
                }
                // Called with the root and true, and only when a transition was given.
                if (transition != null) {
                    transition.MTC(157708, sceneRoot, true);
                }
                final SceneTransitionHelper sceneTransitionHelper = (SceneTransitionHelper) SceneTransitionHelper.dispatch(116376, sceneRoot);
                // If the helper lookup returns null, the final call is skipped.
                if (sceneTransitionHelper != null) {
                    sceneTransitionHelper.MTC(330353);
                    break;
                }
                break;
        }
        return r;
    }
}
