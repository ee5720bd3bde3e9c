/*
 * Click listener that forwards a clicked view to a ViewLifecycleListener target. The same
 * dispatcher switch both installs the target and handles the click, so a target must be set before
 * any click arrives.
 */
package app.core;

import android.view.View;

public class ClickHandler2 implements View.OnClickListener {
    public ViewLifecycleListener target;

    @Override
    public void onClick(View view) {
        dispatchInternal(126193, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        ClickHandler2 handler = null;
        switch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()))
        {
            case 1: {
                // Sets the target; yields this handler only when a target was given
                ViewLifecycleListener listener = (ViewLifecycleListener) args[0];
                handler = this;
                target = listener;
                if (listener == null) {
                    handler = null;
                }
                break;
            }

            case 2311: {
                View view = (View) args[0];
                // With no target set, this call throws NullPointerException.
                target.onViewRecycled(view);
                break;
            }

            default:
                return null;
        }
        // Only the setter case can yield a non-null value; the forwarding case returns null.
        return handler;
    }
}
