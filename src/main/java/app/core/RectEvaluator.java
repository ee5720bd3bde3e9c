/*
 * Animator evaluator that linearly interpolates each edge between two Rects. evaluate passes the
 * fraction and both values into dispatch. Its interpolation branch fills the reusable target Rect,
 * or allocates a new Rect when no target is set.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator {
  /**
   * When set, each interpolation overwrites and returns this same Rect, so a caller that keeps a
   * result across frames must copy it.
   */
  public Rect target;

  private Object dispatch(int operation, Object... args) {
    Rect result;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 1: {
        float fraction = (Float) args[0];
        Rect startRect = (Rect) args[1];
        Rect endRect = (Rect) args[2];
        // Each edge is start + (end - start) * fraction, truncated toward zero by the int cast.
        // For example, left going from 0 to 100 at fraction 0.25 gives 25.
        int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
        int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
        int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
        int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);
        if (target == null) {
          result = new Rect(left, top, right, bottom);
          break;
        }
        target.set(left, top, right, bottom);
        result = target;
        break;
      }
      case 979: {
        float fraction = (Float) args[0];
        Object startValue = args[1];
        Object endValue = args[2];
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        // Casts the untyped values to Rect and re-enters dispatch with another code to do the
        // interpolation.
        result = (Rect) invoke(116375, fraction, start, end);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    return dispatch(237481, fraction, startValue, endValue);
  }
}
