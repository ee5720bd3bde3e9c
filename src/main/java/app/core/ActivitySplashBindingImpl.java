package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/** The generated binding of R.layout.activity_splash (the main screen): toolbar, tabs and pager; it binds no variables. */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public ActivitySplashBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivitySplashBindingImpl(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CoordinatorLayout) views[0], (TabLayout) views[1],
                (CustomFrameLayout2) views[2], (LockableViewPager) views[3]);
        coordinatorLayout.setTag(null);
        tabLayout.setTag(null);
        headerBinding.setTag(null);
        contentBinding.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
