// Stand-in for androidx.constraintlayout.widget.ConstraintHelper under the shrinker's name a: an
// invisible view that carries a helper widget (h) for the layout; b = init(attrs),
// f = validateParams.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a extends View {
    protected Object h;

    public a(Context context) {
        super(context);
        b(null);
    }

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
        b(attrs);
    }

    public void b(AttributeSet attrs) {
    }

    /** The helper needs no layout params check outside a solving ConstraintLayout. */
    public void f() {
    }

    /** Fallback of the helpers' dispatch methods: no code is handled here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
