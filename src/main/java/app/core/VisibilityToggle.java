/*
 * A transition handler. In one dispatch case it passes itself to the transition's invoke, hides
 * the trigger view with GONE, and makes every view in targets VISIBLE. The other cases only unpack
 * the transition, and every case returns null.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public class VisibilityToggle implements Handler2 {
    public final EventDispatcher4 owner;
    public final View trigger;
    /**
     * A raw list; each element must be a View, or the cast in the loop throws ClassCastException.
     */
    public final ArrayList targets;

    public VisibilityToggle(EventDispatcher4 owner, View trigger, ArrayList targets) {
        this.owner = owner;
        this.trigger = trigger;
        this.targets = targets;
    }

    @Override
    public void setListener(Transition transition) {
        dispatch73(300641, transition);
    }

    // Routes an operation code to its implementation.
    private Object dispatch73(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 347:
                Transition transition = ((Transition) args[0]);
                break;
            case 3167:
                transition = ((Transition) args[0]);
                break;
            case 516:
                transition = ((Transition) args[0]);
                break;
            case 321:
                // Hands this toggle to the transition before any visibility changes.
                transition = (Transition) ((Transition) args[0]).invoke(292834, this);
                // GONE takes the trigger out of layout as well as hiding it, unlike INVISIBLE.
                this.trigger.setVisibility(View.GONE);
                // The size is read once, so the loop expects the list not to change while it runs.
                int count = this.targets.size();
                for (int index = 0; index < count; ++index) {
                    ((View) this.targets.get(index)).setVisibility(View.VISIBLE);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch73(code, args);
    }
}
