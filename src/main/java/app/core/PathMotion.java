/*
 * Builds a PropertyValuesHolder that animates a PointF property along a Path. The dispatch has one
 * case, which calls PropertyValuesHolder.ofObject with a null converter; other codes return null.
 */
package app.core;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PathMotion {
    public static PropertyValuesHolder createPathHolder(Property<?, PointF> property, Path path) {
        return (PropertyValuesHolder) dispatch(150161, property, path);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // With a null TypeConverter, the property must accept PointF values directly, as
                // the parameter type requires.
                return PropertyValuesHolder.ofObject(((Property) args[0]), null, ((Path) args[1]));
            default:
                return null;
        }
    }
}
