/*
 * Mutable holder for a selection flag and a position, which start as false and zero.
 */
package app.core;

public class ViewState2 {
  public boolean selected;

  public int position;

  public ViewState2() {
  }
}
