/*
 * Builds an Android Path that holds one straight segment from a start point to an end point,
 * reached by code through the dispatch override.
 */
package app.core;

import android.graphics.Path;

public final class LinePathProvider extends Dispatcher {


    private Object createLinePath(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // Arguments must be four boxed Float values in the order x1, y1, x2, y2. Any other
                // type throws ClassCastException.
                float x1 = ((Float) args[0]).floatValue();
                float y1 = ((Float) args[1]).floatValue();
                float x2 = ((Float) args[2]).floatValue();
                float y2 = ((Float) args[3]).floatValue();
                Path p = new Path();
                p.moveTo(x1, y1);
                p.lineTo(x2, y2);
                return p;
        }
        // Codes whose remainder matches no branch yield null.
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return createLinePath(code, args);
    }

}
