// Stand-in for androidx.core.view.ActionProvider: the base of the
// action providers a menu XML names, built with the menu's context.
package androidx.core.view;

import android.content.Context;

public abstract class ActionProvider {
    private final Context context;

    public ActionProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
