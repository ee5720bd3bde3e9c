/*
 * Click listener that passes the clicked view to its ViewLifecycleListener delegate's
 * onViewAttached.
 */
package app.core;

import android.view.View;

public class ClickHandler11
implements View.OnClickListener {
    public ViewLifecycleListener delegate;

    @Override
    public void onClick(View view) {
        this.dispatch(6065, view);
    }

    private Object dispatch(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                // Stores the delegate and returns this object for chaining, or null when the
                // delegate was cleared.
                ViewLifecycleListener viewLifecycleListener = (ViewLifecycleListener)arrobject[0];
                this.delegate = viewLifecycleListener;
                if (viewLifecycleListener == null) return null;
                return this;
            }
            case 2311: {
                View view = (View)arrobject[0];
                // A delegate must be set first; with none, this throws NullPointerException.
                this.delegate.onViewAttached(view);
                return null;
            }
        }
        return null;
    }

    public Object dispatch2(int n, Object ... arrobject) {
        return this.dispatch(n, arrobject);
    }
}
