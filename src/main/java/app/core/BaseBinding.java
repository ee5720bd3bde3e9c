/*
 * Abstract data binding for the preference_dropdown layout that exposes one ImageView and three
 * bound values. Each static inflate and bind method passes a fixed id and its arguments to
 * dispatchStatic, which inflates or binds the layout through ViewDataBinding. The
 * default-component cases call back into those methods, so one request can pass through
 * dispatchStatic twice. MTC returns the item and flag fields by id and hands any other id to the
 * superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class BaseBinding extends ViewDataBinding {

	public final ImageView imageView;

	public BaseBinding(Object bindingComponent, View root,
						  int localFieldCount, ImageView imageView) {

		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
	}

	@Deprecated
	public static BaseBinding inflate(LayoutInflater inflater, Object component) {
		return (BaseBinding) dispatchStatic(345413, inflater, component);
	}

	public static Object dispatchStatic(int methodId, Object... argv) {
		// Each id is reduced modulo a key-derived divisor. Each case casts argv by position, so
		// the argument order must match the case the id reaches.
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 44: {
				LayoutInflater inflater = (LayoutInflater) argv[0];
				ViewGroup parent = (ViewGroup) argv[1];
				boolean attachToParent = (boolean) argv[2];
				Object component = argv[3];
				return (BaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preference_dropdown, parent, attachToParent, component);
			}

			case 45: {
				LayoutInflater inflater = (LayoutInflater) argv[0];
				Object component = argv[1];
				// Inflates with no parent, so the root is not attached here.
				return (BaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preference_dropdown, (ViewGroup) null, false, component);
			}

			case 12: {
				View view = (View) argv[0];
				Object component = argv[1];
				return (BaseBinding) ViewDataBinding.bind(component, view, R.layout.preference_dropdown);
			}

			case 13: {
				LayoutInflater inflater = (LayoutInflater) argv[0];
				return inflate(inflater, DataBindingUtil.getDefaultComponent());
			}

			case 14: {
				LayoutInflater inflater = (LayoutInflater) argv[0];
				ViewGroup parent = (ViewGroup) argv[1];
				boolean attachToParent = (boolean) argv[2];
				return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
			}

			case 11:
				// Goes back through bindInternal and dispatchStatic with the default component
				// filled in.
				return bindInternal((View) argv[0], DataBindingUtil.getDefaultComponent());

			default:
				return null;
		}
	}

	@Deprecated
	public static BaseBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot,
									  Object component) {
		return (BaseBinding) dispatchStatic(146450, inflater, viewGroup, attachToRoot, component);
	}

	@Deprecated
	public static BaseBinding bindInternal(View view,
								   Object component) {
		return (BaseBinding) dispatchStatic(41306, view, component);
	}

	@Override
	public Object MTC(int methodId, Object... argv) {
		int id = methodId % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (id) {
			case 2: {
				return item;
			}

			case 3: {
				return flagsHigh;
			}

			case 1: {
				return flagsLow;
			}
		}

		// Passes the already reduced id, not the original methodId, to the superclass.
		return super.MTC(id, argv);
	}

	public MenuItem2 item;

	public int flagsHigh;

	public int flagsLow;

}
