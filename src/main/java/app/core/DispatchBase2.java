/*
 * Declares the single integer-coded dispatch entry point that subclasses implement.
 */
package app.core;

public abstract class DispatchBase2 {
  public abstract Object dispatch(int action, Object... args);
}
