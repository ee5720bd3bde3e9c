/*
 * Data-binding class for the activity_term layout, exposing its title TextView, the term
 * RecyclerView and a CustomFrameLayout2 as toolbar, plus two bindable values, selected and term.
 * Each static factory passes a fixed code and its arguments to dispatchStatic, which reduces the
 * code modulo a value derived from SeedProvider.getIntKey() and switches on the remainder. Its
 * branches either fill in the default binding component from DataBindingUtil, or call
 * ViewDataBinding.bind or inflateInternal against R.layout.activity_term. Instance reads go
 * through dispatch, and codes it does not handle fall back to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public abstract class ActivityTermBinding extends ViewDataBinding {
      @Deprecated
      public static ActivityTermBinding inflateTerm(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTermBinding)dispatchStatic(176448, inflater, root, attachToRoot, component);
      }

      public final TextView titleView;
      public final RecyclerView termList;
      public boolean selected;
      public final CustomFrameLayout2 toolbar;
      public String term;

      @Deprecated
      public static ActivityTermBinding inflateTerm(LayoutInflater inflater, Object component) {
        return (ActivityTermBinding)dispatchStatic(7519, inflater, component);
      }

      /**
       * The last parameter, named termAdapter, is stored in the toolbar field; the superclass
       * receives the component, root view and local field count unchanged.
       */
      public ActivityTermBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RecyclerView termList, CustomFrameLayout2 termAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.termList = termList;
        this.toolbar = termAdapter;
      }

      @Deprecated
      public static ActivityTermBinding bindTerm(View view, Object component) {
        return (ActivityTermBinding)dispatchStatic(202723, view, component);
      }

      public static Object dispatchStatic(int _fileIndex, Object... args) {
        Object result;
        // A remainder matching no branch falls through to return null, so a caller that casts and
        // uses the result gets null rather than an exception here.
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 6:
            result = bindTerm((View)args[0], DataBindingUtil.getDefaultComponent());
            return result;
          case 7:
            View view = (View)args[0];
            Object _bindingComponent = args[1];
            result = (ActivityTermBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_term);
            return result;
          case 8:
            result = inflateTerm((LayoutInflater)args[0], DataBindingUtil.getDefaultComponent());
            return result;
          case 9:
            result = inflateTerm((LayoutInflater)args[0], (ViewGroup)args[1], (Boolean)args[2], DataBindingUtil.getDefaultComponent());
            return result;
          case 10:
            LayoutInflater _inflater = (LayoutInflater)args[0];
            ViewGroup root = (ViewGroup)args[1];
            boolean attachToRoot = (Boolean)args[2];
            Object component = args[3];
            // With attachToRoot true the inflated layout is added to root; the 11 branch below
            // passes a null root and false, leaving the caller to attach the view.
            result = (ActivityTermBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.activity_term, root, attachToRoot, component);
            return result;
          case 11:
            _inflater = (LayoutInflater)args[0];
            Object bindingComponent = args[1];
            result = (ActivityTermBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.activity_term, (ViewGroup)null, false, bindingComponent);
            return result;
        }

        return null;
      }

      public Object dispatch(int _fileIndex, Object... args) {
        int index = _fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        switch (index) {
          case 1:
            // selected is returned boxed as a Boolean, so the caller must cast or unbox it.
            result = this.selected;
            return result;
          case 2:
            result = this.term;
            return result;
        }

        // Calls the superclass's MTC directly rather than the override below, so an unhandled
        // index does not loop back into this dispatch.
        result = super.MTC(index, args);
        return result;
      }

      @Override
      public Object MTC(int x, Object... args) {
        return this.dispatch(x, args);
      }
}
