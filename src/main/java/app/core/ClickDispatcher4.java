/*
 * Funnels click handling through dispatchClick, which switches on the remainder of a call id
 * divided by a value derived from SeedProvider's key. One case stores a ViewCallbacks listener and
 * another forwards a View to that listener's onViewUpdated; onClick, invoke and dispatch all enter
 * the same switch.
 */
package app.core;

import android.view.View;

public class ClickDispatcher4 implements View.OnClickListener {
    
    public ViewCallbacks listener;
    
    private Object dispatchClick(int callId, Object... args) {
        switch (callId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ViewCallbacks cb = (ViewCallbacks) args[0];
                this.listener = cb;
                // Returns this only when a non-null listener was stored, so a caller can tell a
                // registration from a clearing.
                return cb == null ? null : this;
            case 2311:
                View v = (View) args[0];
                // Needs a listener stored beforehand through the storing case.
                listener.onViewUpdated(v);
                return null;
        }
        return null;
    }
    
    public Object invoke(int callId, Object... args) {
        return dispatchClick(callId, args);
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchClick(callId, args);
    }
    
    @Override
    public void onClick(View v) {
        dispatchClick(58621, v);
    }
}
