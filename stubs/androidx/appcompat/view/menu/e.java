// Stand-in for androidx.appcompat.view.menu.MenuBuilder under the shrinker's name e, over the
// platform's own MenuBuilder: S = setDefaultShowAsAction, R = setCallback; e.a is its Callback
// (a = onMenuItemSelected, b = onMenuModeChange).
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import com.android.internal.view.menu.MenuBuilder;

public class e extends MenuBuilder {
    public interface a {
        boolean a(e menu, MenuItem item);

        void b(e menu);
    }

    public e(Context context) {
        super(context);
    }

    public e S(int actionEnum) {
        setDefaultShowAsAction(actionEnum);
        return this;
    }

    public void R(final a callback) {
        setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                return callback.a(e.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                callback.b(e.this);
            }
        });
    }
}
