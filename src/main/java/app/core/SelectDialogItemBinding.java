/*
 * Data-binding class for the select_dialog_item_material layout. The static inflate, inflateSimple
 * and bind helpers forward to dispatchStatic. Some cases fill in DataBindingUtil's default
 * component and re-enter a helper with a new id. Others call ViewDataBinding's inflateInternal or
 * bind with this layout id and cast the result to this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.co.welnolia.cardapp.R;

public abstract class SelectDialogItemBinding extends ViewDataBinding
{

    /**
     * The int is the count of local fields that ViewDataBinding tracks for this binding.
     */
    public SelectDialogItemBinding(Object obj, View view, int i)
    {
        super(obj, view, i);
    }

    @Deprecated
    public static SelectDialogItemBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        return (SelectDialogItemBinding)dispatchStatic(281556, layoutinflater, viewgroup, flag, obj);
    }

    public static Object dispatchStatic(int id, Object... args) {
        SelectDialogItemBinding binding;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            // Cases 2, 4 and 5 only supply the default binding component and call bind,
            // inflateSimple or inflate again, which come back here with another id.
            case 2:
                binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
                break;

            case 3: {
                View view = (View) args[0];
                // The component object is second in args but first in ViewDataBinding.bind; the
                // view must have been inflated from this layout.
                binding = (SelectDialogItemBinding) ViewDataBinding.bind(args[1], view,
                    R.layout.select_dialog_item_material);
                break;
            }

            case 4:
                binding = inflateSimple((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
                break;

            case 5:
                binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;

            case 6:
                // Parent and attach flag are passed as given, so with attach true the inflated
                // root is added to the parent.
                binding = (SelectDialogItemBinding) ViewDataBinding
                    .inflateInternal((LayoutInflater) args[0],
                    R.layout.select_dialog_item_material,
                    (ViewGroup) args[1], (Boolean) args[2], args[3]);
                break;

            case 7:
                // With no parent and no attaching, no parent supplies layout params for the root.
                binding = (SelectDialogItemBinding) ViewDataBinding
                    .inflateInternal((LayoutInflater) args[0],
                    R.layout.select_dialog_item_material, null, false, args[1]);
                break;

            default:
                return null;
        }
        return binding;
    }

    @Deprecated
    public static SelectDialogItemBinding inflateSimple(LayoutInflater layoutinflater, Object obj)
    {
        return (SelectDialogItemBinding)dispatchStatic(202723, layoutinflater, obj);
    }

    @Deprecated
    public static SelectDialogItemBinding bind(View view, Object obj)
    {
        return (SelectDialogItemBinding)dispatchStatic(213981, view, obj);
    }

    @Override
    public Object MTC(int id, Object... args) {
        return super.MTC(id, args);
    }
}
