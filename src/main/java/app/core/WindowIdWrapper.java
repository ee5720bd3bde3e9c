/*
 * Wraps the WindowId of a view, read once at construction. equals and hashCode are based on that
 * id through dispatch, so wrappers made from views in the same window compare equal.
 */
package app.core;

import android.view.View;
import android.view.WindowId;

public class WindowIdWrapper implements Placeholder {
  public final WindowId windowId;

  public WindowIdWrapper(View view) {
    windowId = view.getWindowId();
  }
  public Object dispatch(int i, Object... args) {
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1793:
        return windowId.hashCode();
      case 973:
        Object other = args[0];
        // instanceof is false for null, so null is never equal to a wrapper.
        return other instanceof WindowIdWrapper && ((WindowIdWrapper) other).windowId.equals(windowId);
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(252491, o);
  }

  @Override
  public int hashCode() {
    // The result is unboxed, so a selector that reaches no case would throw NullPointerException.
    return (Integer) dispatch(121921);
  }
}
