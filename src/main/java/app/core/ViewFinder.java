/*
 * Finds a view by id beneath a given view by searching each direct child's subtree in index order
 * and returning the first match. The public method forwards to dispatchFinder with a fixed opcode.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewRecursive(View view, int viewId) {
        return (T) dispatchFinder(142653, view, viewId);
    }

    // Searches the children of a view group for the given id.
    public static Object dispatchFinder(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 1: {
                View view = (View) args[0];
                int viewId = (Integer) args[1];
                // A view that is not a ViewGroup yields null even when its own id matches, because
                // only children are searched.
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View viewById = viewGroup.getChildAt(i)
                                .findViewById(viewId);
                        if (viewById != null) {
                            return viewById;
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
