/*
 * Declares a callback contract for action mode events. Each method takes an ActionModeWrapper
 * together with a Menu or a MenuItem, and an integer-keyed dispatch entry sits alongside them.
 */
package app.core;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

    Object dispatch(int method, Object... args);

    boolean a(ActionModeWrapper p1, Menu p2);

    boolean b(ActionModeWrapper p1, Menu p2);

    boolean onActionItemClicked(ActionModeWrapper p1, MenuItem p2);

    void onDestroyActionMode(ActionModeWrapper p1);

}
