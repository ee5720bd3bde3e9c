/*
 * Holds the three views of the activity_simple_container layout and routes its bind and inflate
 * entry points through one static switch, createBinding. Each entry point passes a fixed key plus
 * its arguments, and the key's remainder against a divisor from DispatchKey.seed() picks the case.
 * A case either calls another entry point with the default data binding component, or hands the
 * layout id to ViewDataBinding.bind or inflateInternal. Because the divisor comes from a runtime
 * call, the case a key reaches cannot be read from the source alone.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class ActivitySimpleContainerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final CustomFrameLayout2 includedBinding;

    /**
     * Stores the three views exactly as passed, so the caller decides which view fills each field;
     * nothing here checks them for null.
     */
    public ActivitySimpleContainerBinding(Object obj, View view, int i, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, CustomFrameLayout2 customFrameLayout2) {
        super(obj, view, i);
        this.frameContainer = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.includedBinding = customFrameLayout2;
    }

    // The operation is selected by the key modulo a runtime-derived divisor.
    public static Object createBinding(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 5:
                return bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
            case 6:
                return (ActivitySimpleContainerBinding) ViewDataBinding.bind(objArr[1], (View) objArr[0], R.layout.activity_simple_container);
            case 7:
                return inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
            case 8:
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2], DataBindingUtil.getDefaultComponent());
            case 9:
                return (ActivitySimpleContainerBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_simple_container, (ViewGroup) objArr[1], (Boolean) objArr[2], objArr[3]);
            case 10:
                // Inflates with no parent and without attaching, so the caller must add the root
                // view itself.
                return (ActivitySimpleContainerBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_simple_container, null, false, objArr[1]);
            default:
                return null;
        }
    }

    @Deprecated
    public static ActivitySimpleContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivitySimpleContainerBinding) createBinding(319099, layoutInflater, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivitySimpleContainerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivitySimpleContainerBinding) createBinding(304084, layoutInflater, obj);
    }

    @Deprecated
    public static ActivitySimpleContainerBinding bind(View view, Object obj) {
        return (ActivitySimpleContainerBinding) createBinding(349128, view, obj);
    }

    @Override // androidx.databinding.ViewDataBinding
    public Object MTC(int i, Object... objArr) {
        return super.MTC(i, objArr);
    }
}
