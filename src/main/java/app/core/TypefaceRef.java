/*
 * Holds either a Typeface with NORMAL style, or a bare style value with no Typeface. isNormalStyle
 * compares the stored style with Typeface.NORMAL.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

public final class TypefaceRef {
    public final Typeface typeface;

    public final int style;

    private Object dispatchInternal(int opcode, Object... params ) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 1: {
          return style == Typeface.NORMAL; } default:
          return null;
        }
      }
    
      @SuppressLint("WrongConstant")
      public boolean isNormalStyle() {return (Boolean) dispatchInternal(93851);}
    public Object invoke(int variableId, Object... vararg) {return dispatchInternal(variableId,vararg);}


    @SuppressLint("WrongConstant")
    public TypefaceRef(Typeface typeface) {
      this.typeface = typeface;
      // Every Typeface-based instance is recorded as NORMAL, regardless of the Typeface's own
      // style.
      this.style = Typeface.NORMAL;
    }

    public TypefaceRef(int style) {
      // A style-only instance has a null typeface, so callers must check it before use.
      this.typeface = null;
      this.style = style;
    }
  }
