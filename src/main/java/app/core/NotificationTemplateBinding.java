/*
 * Data-binding class for a notification layout that exposes its icon, title and time views as
 * fields. Every static factory forwards to dispatchInflate with a fixed code and arguments. Each
 * case there either inflates or binds R.layout.notification_template_custom_big through
 * ViewDataBinding, or supplies DataBindingUtil's default component and calls back into one of the
 * other factories. A re-entered factory again goes through the divisor to pick its case.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.R;

public abstract class NotificationTemplateBinding extends ViewDataBinding {
   public final AttributeStore icon;
   public final TextView title;
   public final AttributeStore time;

   /**
    * component, view and localFieldCount go unchanged to ViewDataBinding, and the three views are
    * stored as given.
    */
   public NotificationTemplateBinding(Object component, View view, int localFieldCount, AttributeStore icon, TextView title, AttributeStore time) {
      super(component, view, localFieldCount);
      this.icon = icon;
      this.title = title;
      this.time = time;
   }

   @Deprecated
   public static NotificationTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // attachToParent travels boxed in the varargs and is unboxed back in the selected case.
      return (NotificationTemplateBinding)dispatchInflate(236508, inflater, parent, attachToParent, component);
   }

   // The remainder of the code selects how the binding is created.
   public static Object dispatchInflate(int father, Object... args) {
      NotificationTemplateBinding binding;
      switch(father % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 2:
            View view2 = (View)args[0];
            // Cases that lack a component use DataBindingUtil's default one and re-enter
            // dispatchInflate through a public factory.
            binding = bind(view2, DataBindingUtil.getDefaultComponent());
            break;
         case 3:
            View view = (View)args[0];
            Object component3 = args[1];
            // The cast expects the layout's generated binding to be a NotificationTemplateBinding;
            // any other binding class throws ClassCastException.
            binding = (NotificationTemplateBinding)ViewDataBinding.bind(component3, view, R.layout.notification_template_custom_big);
            break;
         case 4:
            LayoutInflater inflater2 = (LayoutInflater)args[0];
            binding = inflateWith(inflater2, DataBindingUtil.getDefaultComponent());
            break;
         case 5:
            LayoutInflater inflater1 = (LayoutInflater)args[0];
            ViewGroup parent1 = (ViewGroup)args[1];
            boolean attachToParent1 = (Boolean)args[2];
            binding = inflate(inflater1, parent1, attachToParent1, DataBindingUtil.getDefaultComponent());
            break;
         case 6:
            LayoutInflater inflater = (LayoutInflater)args[0];
            ViewGroup parent = (ViewGroup)args[1];
            boolean attachToParent = (Boolean)args[2];
            Object component2 = args[3];
            // attachToParent decides whether the inflated root is added to parent.
            binding = (NotificationTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_template_custom_big, parent, attachToParent, component2);
            break;
         case 7:
            LayoutInflater inflater3 = (LayoutInflater)args[0];
            Object component = args[1];
            // With no parent and no attaching, the root is inflated standalone, so no container
            // supplies its layout parameters.
            binding = (NotificationTemplateBinding)ViewDataBinding.inflateInternal(inflater3, R.layout.notification_template_custom_big, null, false, component);
            break;
         default:
            return null;
      }

      return binding;
   }

   @Deprecated
   public static NotificationTemplateBinding inflateWith(LayoutInflater inflater, Object component) {
      return (NotificationTemplateBinding)dispatchInflate(131397, inflater, component);
   }

   @Deprecated
   public static NotificationTemplateBinding bind(View view, Object component) {
      return (NotificationTemplateBinding)dispatchInflate(232751, view, component);
   }

   @Override
   public Object MTC(int code, Object... args) {
      // Adds nothing and delegates straight to ViewDataBinding.
      return super.MTC(code, args);
   }
}
