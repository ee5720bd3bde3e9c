/*
 * Wraps a single value, which may be null, in a final field; getValue reads it back through
 * dispatch2.
 */
package app.core;

import android.annotation.SuppressLint;

public final class ValueHolder6<T> {
  @SuppressLint("UnknownNullness")
  public final T value;

  public ValueHolder6(@SuppressLint("UnknownNullness") T value) {
    this.value=value;
  }

  @SuppressLint("UnknownNullness")
  public T getValue() {
    return (T)dispatch2(90097);
  }

  private Object dispatch(int op, Object... args) {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        return value;
      }
      // Unmatched ops return null, which getValue cannot tell apart from a null value.
      default: {
        return null;
      }
    }
  }

  public Object dispatch2(int op, Object... args) {
    return dispatch(op, args);
  }
}
