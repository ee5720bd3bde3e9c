/*
 * Exposes a view's position as an android.util.Property of PointF values. get and set pass
 * operation ids to runMethod, which selects a case by the id's remainder modulo a value derived
 * from ConfigFlags.getMask(). One case moves the view's left and top to the rounded point through
 * ViewAnimator.
 */
package app.core;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

public final class ViewPositionProperty2 extends Property {
    public ViewPositionProperty2(Class cls, String str) {
        super(cls, str);
    }

    private Object runMethod(final int arg0, final Object... arg1) {
        switch (arg0 % (0xcf39c92e ^ ConfigFlags.getMask())) {
            case 1:
                final View view = (View)arg1[0];
                // Reads nothing from the view and returns null, so a get that reaches this case
                // yields no point.
                return null;
            case 2:
                // Moves the view's top-left corner to the point, keeping its right and bottom edges.
                final View view2 = (View)arg1[0];
                final PointF pointF = (PointF)arg1[1];
                // Math.round maps each float coordinate to the nearest int; for example, 10.5
                // becomes 11 and -2.5 becomes -2.
                ViewAnimator.dispatch(367900, view2, Math.round(pointF.x), Math.round(pointF.y), view2.getRight(), view2.getBottom());
                return null;
            case 4:
                return (PointF)invoke(165177, (View)arg1[0]);
            case 5:
                final View view3 = (View)arg1[0];
                final PointF pointF2 = (PointF)arg1[1];
                this.invoke(71328,view3, pointF2);
                return null;
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return runMethod(i,objArr);
    }

    @Override // android.util.Property
    public Object get(Object view) {
        return runMethod(45052,view);
    }

    @Override // android.util.Property
    public void set(Object view, Object pointF) {
        runMethod(101363,view, pointF);
    }
}
