/*
 * Data-binding type for the browser_actions_context_menu_page layout that exposes its container,
 * coordinator and toolbar views. Each static inflate or bind overload forwards to dispatchStatic
 * with a fixed code. The branches without a component fill in DataBindingUtil's default component
 * and call back into the overload that takes one. The branches with an explicit component call
 * ViewDataBinding's inflateInternal or bind with the layout id.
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

public abstract class ContextMenuPageBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    public final LabelView toolbar;

    /**
     * obj, view and localFieldCount go to ViewDataBinding; the three views are kept as final
     * fields for direct access.
     */
    public ContextMenuPageBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, LabelView labelView) {
        super(obj, view, localFieldCount);
        this.container = frameLayout;
        this.coordinator = coordinatorLayout;
        this.toolbar = labelView;
    }

    @Deprecated
    public static ContextMenuPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Forwards all four arguments in order, matching the branch that reads the inflater,
        // parent, attach flag and component.
        return (ContextMenuPageBinding) dispatchStatic(371655, layoutInflater, viewGroup, attachToParent, component);
    }

    public static Object dispatchStatic(int i, Object... objects) {
        ContextMenuPageBinding binding;
        // The code is reduced modulo a seed-derived divisor, and the remainder chooses the branch.
        switch (i % (0xcf39c92e ^ DispatchSeed.value())) {
            case 5: {
                View view = (View) objects[0];
                // Adds the default component and re-enters through bind(View, Object), which
                // dispatches again with both values.
                binding = bind(view, DataBindingUtil.getDefaultComponent());
                break;
            }

            case 6: {
                View view = (View) objects[0];
                // objects[1] is the component. ViewDataBinding.bind produces the binding for this
                // view and layout id, and the result is cast to this type.
                binding = (ContextMenuPageBinding) ViewDataBinding.bind(objects[1], view, R.layout.browser_actions_context_menu_page);
                break;
            }

            case 7: {
                LayoutInflater inflater = (LayoutInflater) objects[0];
                // Adds the default component and goes through the two-argument inflate, which
                // dispatches again.
                binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
                break;
            }

            case 8: {
                LayoutInflater inflater = (LayoutInflater) objects[0];
                ViewGroup parent = (ViewGroup) objects[1];
                Boolean attachToParent = (Boolean) objects[2];
                // attachToParent arrives boxed and is unboxed for the call; a null value here
                // would throw NullPointerException.
                binding = inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
                break;
            }

            case 9: {
                LayoutInflater inflater = (LayoutInflater) objects[0];
                ViewGroup parent = (ViewGroup) objects[1];
                Boolean attachToParent = (Boolean) objects[2];
                Object component = objects[3];
                binding = (ContextMenuPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_actions_context_menu_page, parent, attachToParent, component);
                break;
            }

            case 10: {
                LayoutInflater inflater = (LayoutInflater) objects[0];
                Object component = objects[1];
                // With a null parent and attach set to false, the inflated root is not attached to
                // any view and gets no layout params from a parent.
                binding = (ContextMenuPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_actions_context_menu_page, null, false, component);
                break;
            }

            default:
                // Unmatched codes return null, and the public overloads pass that null straight
                // back through their casts.
                return null;
        }
        return binding;
    }

    @Deprecated
    public static ContextMenuPageBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ContextMenuPageBinding) dispatchStatic(202726, layoutInflater, component);
    }

    @Deprecated
    public static ContextMenuPageBinding bind(View view, Object component) {
        return (ContextMenuPageBinding) dispatchStatic(183952, view, component);
    }

    @Override
    public Object MTC(int i, Object... objects) {
        // Defers entirely to the superclass's MTC with unchanged arguments.
        return super.MTC(i, objects);
    }
}
