package app.core;

/** Listener for changes of the touch-exploration state. */
public abstract interface TouchExplorationListener2 {
  public abstract Object dispatch(int i, Object... objArr);

  /**
   * Called when touch exploration is turned on or off.
   *
   * @param enabled {@code true} when touch exploration is now enabled.
   */
  public abstract void onTouchExplorationStateChanged(boolean enabled);
}
