/*
 * Data-binding class for the preference layout, holding three ImageView references and a List of
 * Boolean items. Its static inflate and bind helpers all go through one static dispatcher. That
 * dispatcher either calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout,
 * or fetches DataBindingUtil's default component and re-enters a helper. The instance dispatcher
 * returns the items and passes other codes to the parent's MTC, while MTC here routes back into
 * dispatch.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jp.co.welnolia.cardapp.R;

public abstract class DetailBinding
extends ViewDataBinding {
    public final ImageView firstIcon;
    /**
     * Mutable and never assigned in this class; setItems is left to subclasses, and getItems reads
     * this field through dispatch.
     */
    public List<Boolean> items;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    public DetailBinding(Object object, View view, int n2, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        super(object, view, n2);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
    }

    @Deprecated
    public static DetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl, Object object) {
        return (DetailBinding)DetailBinding.dispatchStatic(322852, layoutInflater, viewGroup, bl, object);
    }

    public static Object dispatchStatic(int n2, Object ... valArgs) {
        int n = n2 % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (n) {
            case 8: {
                LayoutInflater layoutInflater = (LayoutInflater)valArgs[0];
                ViewGroup viewGroup = (ViewGroup)valArgs[1];
                Object object = valArgs[2];
                Object object2 = valArgs[3];
                Boolean bl = (Boolean)object;
                Object object3 = object2;
                // Inflates into the given parent and attaches only when the flag is true; the
                // component argument is passed through unchanged.
                return (DetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.preference, viewGroup, bl, object3);
            }
            case 9: {
                LayoutInflater layoutInflater = (LayoutInflater)valArgs[0];
                Object object = valArgs[1];
                Object object4 = object;
                // With no parent and attach set to false, the root view is created detached, and
                // the caller must add it.
                return (DetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.preference, null, false, object4);
            }
            case 4: {
                View view = (View)valArgs[0];
                Object object = DataBindingUtil.getDefaultComponent();
                // The default-component cases fetch DataBindingUtil's default component and then
                // call a public helper, which dispatches again with its own code.
                return DetailBinding.bind(view, object);
            }
            case 5: {
                View view = (View)valArgs[0];
                Object object = valArgs[1];
                Object object5 = object;
                // Binds an existing view inflated from the preference layout, using the supplied
                // component.
                return (DetailBinding)ViewDataBinding.bind(object5, view, R.layout.preference);
            }
            case 7: {
                LayoutInflater layoutInflater = (LayoutInflater)valArgs[0];
                ViewGroup viewGroup = (ViewGroup)valArgs[1];
                Object object = valArgs[2];
                Boolean bl = (Boolean)object;
                Object object6 = DataBindingUtil.getDefaultComponent();
                return DetailBinding.inflate(layoutInflater, viewGroup, bl, object6);
            }
            case 6: {
                LayoutInflater layoutInflater = (LayoutInflater)valArgs[0];
                Object object = DataBindingUtil.getDefaultComponent();
                return DetailBinding.inflateDefault(layoutInflater, object);
            }
        }
        return null;
    }

    public Object dispatch(int n2, Object ... valArgs) {
        int n = n2 % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (n) {
            case 1: {
                return this.items;
            }
        }
        // Unmatched codes reach the parent's MTC already reduced rather than in their original
        // form.
        return super.MTC(n, valArgs);
    }

    @Deprecated
    public static DetailBinding inflateDefault(LayoutInflater layoutInflater, Object object) {
        return (DetailBinding)DetailBinding.dispatchStatic(300329, layoutInflater, object);
    }

    @Deprecated
    public static DetailBinding bind(View view, Object object) {
        return (DetailBinding)DetailBinding.dispatchStatic(101363, view, object);
    }

    public List<Boolean> getItems() {
        return (List)this.dispatch(63819, new Object[0]);
    }

    @Override
    public Object MTC(int n2, Object ... objectArray) {
        // Because MTC calls dispatch, codes the parent sends through MTC are handled here first.
        return this.dispatch(n2, objectArray);
    }

    public abstract void setItems(List<Boolean> var1);
}
