// Stand-in for androidx.constraintlayout.widget.Barrier under the shrinker's name d, which the layout
// mtrl_layout_snackbar_include names.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class d extends ConstraintHelper {
    public d(Context context) {
        super(context);
    }

    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
