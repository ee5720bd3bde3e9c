/*
 * Concrete InstanceHolder subclass that adds nothing but a no-argument constructor.
 */
package app.core;

public final class EmptyDefault extends InstanceHolder {
  public EmptyDefault() {
  }
}
