// Stand-in for androidx.constraintlayout.widget.ConstraintHelper: an invisible view that carries a
// helper widget for the layout.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    protected Object mHelperWidget;

    public ConstraintHelper(Context context) {
        super(context);
        init(null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
    }

    /** The helper needs no layout params check outside a solving ConstraintLayout. */
    public void validateParams() {
    }

    /** Fallback of the helpers' dispatch methods: no code is handled here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
