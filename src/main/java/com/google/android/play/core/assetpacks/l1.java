/*
 * Supplies one of four kinds of object from a wrapped supplier, chosen by the constructor that
 * built the instance. Each constructor stores a mode number in b, the array parameter only selects
 * the overload, and a() asks the dispatcher to build a new object on each call.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import core.ConfigFlags;
import app.core.Lazy;
import app.core.Provider2;
import app.core.ValueSupplier2;

/** Provider that builds a different object depending on which constructor created it. */
public final class l1 implements ValueSupplier2 {

  /**
   * Mode 0, 1, 2 or 3, set by the constructor; the dispatcher treats any value other than 0, 1 or
   * 2 like 3.
   */
  public final int b;
  public final ValueSupplier2 a;

  public l1(ValueSupplier2<u> provider) {
    b = 0;
    this.a = provider;
  }

  public l1(ValueSupplier2<p2> provider, byte[] marker) {
    b = 1;
    this.a = provider;
  }

  public l1(ValueSupplier2<Context> provider, char[] marker) {
    b = 2;
    this.a = provider;
  }

  public l1(ValueSupplier2<u> provider, short[] marker) {
    b = 3;
    this.a = provider;
  }

  @Override
  public Object MTC(int id, Object... args) {
    return tBD(id, args);
  }

  @Override
  public final Object a() {
    return tBD(165643);
  }

  private Object tBD(int id, Object... args) {
    switch (id % (0xcf39c92e ^ ConfigFlags.value())) {
      case 467: {
        int type = this.b;
        Object created;
        if (type != 0) {
          if (type != 1) {
            if (type != 2) {
              // Modes 3 and 0 both read the supplier's value and cast it to u, but wrap it in
              // different classes.
              Object value = a.a();
              created = new z1((u) value);
            } else {
              // Mode 2 needs the stored supplier to be an l2; any other type makes this cast throw
              // ClassCastException.
              Context context = ((l2) a).b();
              created = new r1(context);
            }
          } else {
            // Mode 1 does not call the supplier now; it wraps it with Lazy.asLazy and passes that
            // on.
            Provider2 lazy = Lazy.asLazy(a);
            created = new b0(lazy);
          }
        } else {
          Object value = a.a();
          created = new k1((u) value);
        }
        return created;
      }
      // Any id whose remainder is not 467 yields null.
      default: {
        return null;
      }
    }
  }

}
