/*
 * Builds an ObjectAnimator that moves a PointF property of a target along a Path.
 * createPathAnimator packs its arguments, and dispatchStatic makes the ObjectAnimator.ofObject
 * call with null as the type converter.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PathAnimatorFactory {
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0xcf39c92e ^ ConfigFlags.value())) {
            case 1:
                return ObjectAnimator.ofObject(args[0], (Property) args[1], null, (Path) args[2]);
            default:
                return null;
        }
    }

    public static <T> ObjectAnimator createPathAnimator(T t, Property<T, PointF> property, Path path) {
        return (ObjectAnimator) dispatchStatic(41295, t, property, path);
    }
}
