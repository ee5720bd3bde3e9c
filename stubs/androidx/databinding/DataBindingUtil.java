// Stands in for androidx.databinding.DataBindingUtil (data binding runtime): inflates or binds a
// layout and asks the app's mapper (app.core.LayoutBinderMapper, the generated DataBinderMapperImpl,
// with the mappers it names as dependencies) for the binding class of that layout.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final String APP_MAPPER = "app.core.LayoutBinderMapper";
    private static MergedMapper sMapper;
    private static DataBindingComponent sDefaultComponent = null;

    private static synchronized MergedMapper mapper() {
        if (sMapper == null) {
            sMapper = new MergedMapper();
        }
        return sMapper;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }

    /** The binding already made for {@code root}, else one made from the layout that its tag names. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper().getDataBinder(sDefaultComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int childrenAdded = parent.getChildCount() - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    /** The app's mapper and the mappers it depends on; the first that knows a layout answers. */
    private static final class MergedMapper extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();

        MergedMapper() {
            try {
                add((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private void add(DataBinderMapper mapper) {
            for (DataBinderMapper known : mappers) {
                if (known.getClass() == mapper.getClass()) {
                    return;
                }
            }
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                add(dependency);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper mapper : mappers) {
                String name = mapper.convertBrIdToString(id);
                if (name != null) {
                    return name;
                }
            }
            return null;
        }
    }
}
