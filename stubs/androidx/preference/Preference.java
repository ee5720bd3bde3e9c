// Stand-in for androidx.preference.Preference: a settings entry built from XML attributes, with
// its context and layout (C = setLayoutResource); onGetDefaultValue reads its default.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class Preference {
    private final Context context;
    private int layoutResId;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void C(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected Object onGetDefaultValue(TypedArray a, int index) {
        return null;
    }

    /** Fallback of the preferences' MTC dispatch methods: no code is handled here. */
    public Object MTC(int code, Object... args) {
        return null;
    }
}
