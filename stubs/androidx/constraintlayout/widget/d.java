// Stand-in for androidx.constraintlayout.widget.Barrier under the shrinker's name d.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class d extends a {
    public d(Context context) {
        super(context);
    }

    public d(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
