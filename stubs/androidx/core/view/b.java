// Stand-in for androidx.core.view.ActionProvider under the shrinker's name b: the base of the
// action providers a menu XML names, built with the menu's context.
package androidx.core.view;

import android.content.Context;

public abstract class b {
    private final Context context;

    public b(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
