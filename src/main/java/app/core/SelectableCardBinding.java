/*
 * Data binding for a selectable card layout, holding an event-handler binding, a view model and a
 * selected flag. Static inflate and bind entry points route through dispatchStatic, where each one
 * fills in the default binding component or the card layout id before calling the ViewDataBinding
 * helpers.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class SelectableCardBinding extends ViewDataBinding {
    public final NotificationMediaBinding2 eventHandler;
    public Invoker2 viewModel;
    /**
     * Read back through the getter switch as a boxed Boolean.
     */
    public boolean selected;

    public SelectableCardBinding(Object obj, View view, int i, NotificationMediaBinding2 notificationMediaBinding2) {
        super(obj, view, i);
        this.eventHandler = notificationMediaBinding2;
    }

    @Deprecated
    public static SelectableCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SelectableCardBinding) dispatchStatic(3764, layoutInflater, viewGroup, Boolean.valueOf(z), obj);
    }

    /**
     * Argument positions differ by case. The bind case reads the view from objArr[0] and the
     * component from objArr[1], while the inflate cases read the inflater, the parent, the attach
     * flag and then the component.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                // The convenience forms fill in DataBindingUtil's default component and call the
                // full static methods, which come back into this switch under their own selectors.
                return bindView((View) objArr[0], DataBindingUtil.getDefaultComponent());
            case 7:
                return (SelectableCardBinding) bind(objArr[1], (View) objArr[0], R.layout.li_selectable_card);
            case 8:
                return inflateDetached((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
            case 9:
                // The boxed Boolean is unboxed to call the four-argument inflate, so a null flag
                // would throw.
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2], DataBindingUtil.getDefaultComponent());
            case 10:
                return (SelectableCardBinding) inflateInternal((LayoutInflater) objArr[0], R.layout.li_selectable_card, (ViewGroup) objArr[1], (Boolean) objArr[2], objArr[3]);
            case 11:
                // The detached form always inflates with no parent and without attaching.
                return (SelectableCardBinding) inflateInternal((LayoutInflater) objArr[0], R.layout.li_selectable_card, (ViewGroup) null, false, objArr[1]);
            default:
                return null;
        }
    }

    private Object dispatchGetter(int i, Object... objArr) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1:
                return this.viewModel;
            case 2:
                return Boolean.valueOf(this.selected);
            default:
                // Selectors that are not handled here pass their reduced index on to the
                // superclass's MTC.
                return super.MTC(index, objArr);
        }
    }

    @Deprecated
    public static SelectableCardBinding inflateDetached(LayoutInflater layoutInflater, Object obj) {
        return (SelectableCardBinding) dispatchStatic(11, layoutInflater, obj);
    }

    @Deprecated
    public static SelectableCardBinding bindView(View view, Object obj) {
        return (SelectableCardBinding) dispatchStatic(56317, view, obj);
    }

    @Override
    public Object MTC(int i, Object... objArr) {
        return dispatchGetter(i, objArr);
    }
}
