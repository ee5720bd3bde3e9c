/*
 * Adapts AccessibilityManager's touch-exploration callback to a TouchExplorationListener2
 * delegate. State changes, equals and hashCode all go through dispatch. Equality and hashing
 * follow the delegate, so two wrappers around equal delegates compare equal and hash alike.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener
    implements AccessibilityManager.TouchExplorationStateChangeListener {
  public final TouchExplorationListener2 delegate;

  public TouchExplorationListener(TouchExplorationListener2 delegate) {
    this.delegate = delegate;
  }

  @Override public void onTouchExplorationStateChanged(boolean enabled) {
    this.dispatch(77599, enabled);
  }

  @Override public boolean equals(Object o) {
    return (Boolean)this.dispatch(109839, o);
  }

  @Override public int hashCode() {
    // The result is unboxed, so a selector that reaches no case would throw NullPointerException
    // here.
    return (Integer)this.dispatch(238295);
  }
  public Object dispatch(int i, Object... args) {
    switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2519:
        boolean enabled = (Boolean)args[0];
        delegate.onTouchExplorationStateChanged(enabled);
        break;
      case 973:
        Object destination = args[0];
        boolean e;
        // Returns true for the same instance and compares delegates for another wrapper. Anything
        // else, including null, is unequal.
        if (this == destination) {
          e = true;
        } else if (destination instanceof TouchExplorationListener) {
          TouchExplorationListener other = (TouchExplorationListener) destination;
          e = delegate.equals(other.delegate);
        } else {
          e = false;
        }
        return e;
      case 1793:
        return delegate.hashCode();
    }
    return null;
  }
}
