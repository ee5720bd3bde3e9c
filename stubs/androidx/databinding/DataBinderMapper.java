// Stands in for androidx.databinding.DataBinderMapper (data binding runtime): maps a layout to the
// binding class generated for it. MTC is the obfuscator's dispatch entry that the app's mapper
// (LayoutBinderMapper) overrides; codes it does not handle fall through to here and find nothing.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    public Object MTC(int code, Object... args) {
        return null;
    }
}
