/*
 * A View that sizes itself to its suggested minimum width and height, each resolved against the
 * parent's measure spec by a static helper. Both draw and onMeasure forward to a key-reduced
 * dispatcher. The draw branch only reads the canvas argument and does not call super, so nothing
 * is painted.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

@Deprecated
public class FixedSizeView extends View {
    public FixedSizeView(Context context) {
        super(context);
    }

    public FixedSizeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FixedSizeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    @Deprecated
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        dispatch(52558, canvas);
    }

    @Override
    @Deprecated
    public void onMeasure(int widthSpec, int heightSpec) {
        dispatch(210227, Integer.valueOf(widthSpec), Integer.valueOf(heightSpec));
    }

    // Resolves a suggested size against a measure spec.
    public static Object dispatchStatic(int i, Object... args) {
        int resolved;
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op != 1) {
            return null;
        }
        int suggested = ((Integer) args[0]).intValue();
        int measureSpec = ((Integer) args[1]).intValue();
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the size is capped. For example, suggested
        // 120 under AT_MOST 80 gives 80, and under AT_MOST 200 gives 120.
        if (mode != Integer.MIN_VALUE) {
            // 1073741824 is MeasureSpec.EXACTLY, which forces the spec size. The remaining mode,
            // UNSPECIFIED, keeps the suggested size.
            return mode != 1073741824 ? Integer.valueOf(suggested) : Integer.valueOf(size);
        }
        resolved = Math.min(suggested, size);
        return Integer.valueOf(resolved);
    }

    private Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op == 2) {
            Canvas canvas = (Canvas) args[0];
        } else if (op == 3) {
            int widthSpec = ((Integer) args[0]).intValue();
            int heightSpec = ((Integer) args[1]).intValue();
            // onMeasure must store a size through setMeasuredDimension. Each axis resolves its own
            // suggested minimum against its own spec.
            setMeasuredDimension((Integer) dispatchStatic(198963, getSuggestedMinimumWidth(), widthSpec),
                    (Integer) dispatchStatic(198963, getSuggestedMinimumHeight(), heightSpec));
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
