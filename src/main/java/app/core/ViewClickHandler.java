/*
 * Click listener that forwards each clicked View to an Invoker2 target, which is set through
 * dispatch. onClick and dispatch both go through handle by op code.
 */
package app.core;

/**
 * A simple View.OnClickListener implementation that forwards clicks to its target.
 */
public class ViewClickHandler implements android.view.View.OnClickListener {
    public Invoker2 target;

    private Object handle(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                target = (Invoker2) args[0];
                // The setter branch returns this only when the new target is non-null, so a null
                // reply shows no target was set.
                return target != null ? this : null;
            case 2311:
                // Forwards the view with a fixed op code; a target must have been set first.
                target.invoke(37952, (android.view.View) args[0]);
                return null;
            default:
                return null;
        }
    }

public Object dispatch(int op, Object... args) { return handle(op, args); }
    @Override
    public void onClick(android.view.View view) { handle(313893, view); }
}
