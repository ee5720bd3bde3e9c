/*
 * Abstract binding for the preference_list_fragment layout that holds a Dispatcher21 view model.
 * The deprecated static inflate and bind helpers route through a static coded dispatch. Its cases
 * call ViewDataBinding's inflate and bind routines with the given component, or call back into
 * those helpers with DataBindingUtil's default component. The instance dispatch returns the view
 * model, and unmatched codes fall back to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceListFragmentBinding extends ViewDataBinding
{

   public Dispatcher21 viewModel;

   public PreferenceListFragmentBinding(final Object bindingComponent, final View root,
         final int localFieldCount)
   {
      super(bindingComponent, root, localFieldCount);
   }

   @Deprecated
   public static PreferenceListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
         boolean attachToRoot, Object component)
   {
      // The attach flag is boxed for the Object varargs and is unboxed again by the case that
      // inflates with a parent.
      return (PreferenceListFragmentBinding) dispatch2(319098, inflater, root,
            Boolean.valueOf(attachToRoot), component);
   }

   @Deprecated
   public static PreferenceListFragmentBinding inflateDefault(LayoutInflater inflater,
         Object component)
   {
      return (PreferenceListFragmentBinding) dispatch2(251527, inflater, component);
   }

   @Deprecated
   public static PreferenceListFragmentBinding bind(View view, final Object component)
   {
      return (PreferenceListFragmentBinding) dispatch2(337865, view, component);
   }

   public Object dispatch(int op, Object... args)
   {
      final int reducedOp = op % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (reducedOp)
      {
         case 1:
         {
            return this.viewModel;
         }
         default:
            return super.MTC(reducedOp, args);
      }
   }

   public static Object dispatch2(int op, Object... args)
   {
      switch (op % (0xcf39c92e ^ SeedProvider.getIntKey()))
      {
         case 5:
         {
            View view = (View) args[0];
            // Binds an existing view to this layout. args[1] carries the component untouched.
            return (PreferenceListFragmentBinding) ViewDataBinding.bind(
                  args[1], view,
                  R.layout.preference_list_fragment);
         }
         case 4:
         {
            return bind((View) args[0], DataBindingUtil.getDefaultComponent());
         }
         case 8:
         {
            // Expects inflater, parent, attach flag and component in that order, as packed by
            // inflate.
            return (PreferenceListFragmentBinding) ViewDataBinding
                  .inflateInternal((LayoutInflater) args[0],
                        R.layout.preference_list_fragment,
                        (ViewGroup) args[1], ((Boolean) args[2]),
                        args[3]);
         }
         case 9:
         {
            // Inflates without a parent or attaching, using only the inflater and the component in
            // args[1].
            return (PreferenceListFragmentBinding) ViewDataBinding.inflateInternal(
                  (LayoutInflater) args[0], R.layout.preference_list_fragment, null,
                  false, args[1]);
         }
         case 6:
         {
            // Component-less variants supply DataBindingUtil's default component and go back
            // through the public helpers.
            return inflateDefault((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
         }
         case 7:
         {
            return inflate((LayoutInflater) args[0], (ViewGroup) args[1],
                  ((Boolean) args[2]), DataBindingUtil.getDefaultComponent());
         }
         default:
            return null;
      }
   }

   @Override
   public Object MTC(int op, Object... args)
   {
      return dispatch(op, args);
   }
}
