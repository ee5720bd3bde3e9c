/*
 * Contract for an object that stores and returns one Drawable. It also has a generic opcode-based
 * invoke entry point.
 */
package app.core;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {

  void setDrawable(Drawable drawable);


  Drawable getDrawable();

  public Object invoke(int id, Object... args);
}
