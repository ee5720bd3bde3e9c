// Stands in for androidx.databinding.DataBindingUtil under its shrunk name `f`:
// g() = getDefaultComponent, i() = setContentView, a() = bind (or the binding already made).
package androidx.databinding;

import android.app.Activity;
import android.view.View;

public class f {
    public static DataBindingComponent g() {
        return DataBindingUtil.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T i(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}
