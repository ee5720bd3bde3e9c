/*
 * Data-binding class whose view holds a RecyclerView. Each static inflate and bind entry routes
 * through dispatchStatic. There, some cases call ViewDataBinding directly with one shared resource
 * constant and the given component, while the others substitute DataBindingUtil's default
 * component and call the public entries again, which re-enter dispatchStatic.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  @Deprecated
  static public  RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
       return (RecyclerBinding) dispatchStatic(45057, inflater,root,attachToRoot, component);
  }

  @Deprecated
  static public  RecyclerBinding inflate(LayoutInflater inflater, Object component) {
       return (RecyclerBinding) dispatchStatic(75090, inflater, component);
  }

  @Deprecated
  static public  RecyclerBinding bind(View view, Object component) {
       return (RecyclerBinding) dispatchStatic(123888, view, component);
  }
  
  /**
   * Delegates straight to the superclass and adds no cases of its own.
   */
  @Override
  public  Object MTC( int i, Object... _args) {
		return super.MTC(i, _args);
	}
  
  public static Object dispatchStatic( int i, Object... _args) {
		switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 9:
				LayoutInflater inflater = (LayoutInflater) _args[0];
				ViewGroup root = (ViewGroup) _args[1];
				boolean attachToRoot = (boolean) _args[2];
				// All three direct cases pass the same constant to ViewDataBinding, so every
				// binding created here targets the same resource.
				return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131493013, root, attachToRoot, _args[3]);
			case 10:
				LayoutInflater inflater3 = (LayoutInflater) _args[0];
				// A null root with attachToRoot false means the inflated view is not attached to
				// any parent.
				return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater3, 2131493013, null, false, _args[1]);
			case 6:
				View view = (View) _args[0];
				// Binds a view that already exists instead of inflating a new one.
				return (RecyclerBinding) ViewDataBinding.bind(_args[1], view, 2131493013);
			case 7:
				LayoutInflater inflater2 = (LayoutInflater) _args[0];
				// These cases fill in the default component and then call back into the public
				// methods.
				return inflate(inflater2, DataBindingUtil.getDefaultComponent());
			case 5:
				View view2 = (View) _args[0];
				return bind(view2, DataBindingUtil.getDefaultComponent());
			case 8:
				LayoutInflater inflater4 = (LayoutInflater) _args[0];
				ViewGroup root2 = (ViewGroup) _args[1];
				boolean attachToRoot2 = (boolean) _args[2];
				return inflate(inflater4, root2, attachToRoot2, DataBindingUtil.getDefaultComponent());
		}
		return null;
	}
  
	/**
	 * The component, root view and local field count go to ViewDataBinding, and the RecyclerView
	 * is kept for callers.
	 */
	public RecyclerBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
		super(component, root, localFieldCount);

		this.recyclerView = recyclerView;

	}
	

  public final RecyclerView recyclerView;

}
