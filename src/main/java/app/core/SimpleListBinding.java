/*
 * The data-binding class for the activity_simple_list layout, exposing its CoordinatorLayout,
 * RecyclerView and CustomFrameLayout2. The deprecated static bind and inflate helpers route
 * through dispatchBinding. Some of its cases fill in DataBindingUtil's default component and call
 * those helpers again; the others call ViewDataBinding.bind or inflateInternal with the layout id.
 * The case comes from the code's remainder modulo a SeedProvider-derived divisor.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.welnolia.cardapp.R;

public abstract class SimpleListBinding extends ViewDataBinding {
	@Deprecated
	public static SimpleListBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
		return (SimpleListBinding) dispatchBinding(157677, layoutInflater, viewGroup, z, obj);
	}

	public static Object dispatchBinding(int code, Object... args) {
		switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 5: {
				Object obj = args[0];
				return bind((View)obj, DataBindingUtil.getDefaultComponent());
			}
			case 6: {
				Object obj = args[0];
				// The view arrives as args[0] and the component as args[1], the reverse of the
				// order ViewDataBinding.bind takes them.
				return (SimpleListBinding)ViewDataBinding.bind(args[1], (View)obj, R.layout.activity_simple_list);
			}
			case 7: {
				Object obj = args[0];
				return inflate((LayoutInflater)obj, DataBindingUtil.getDefaultComponent());
			}
			case 8: {
				Object obj = args[0];
				Object obj2 = args[1];
				Object obj3 = args[2];
				// The attach flag is unboxed, so a null Boolean throws NullPointerException.
				return inflateWithParent((LayoutInflater)obj, (ViewGroup)obj2, (Boolean)obj3, DataBindingUtil.getDefaultComponent());
			}
			case 9: {
				Object obj = args[0];
				Object obj2 = args[1];
				Object obj3 = args[2];
				Object obj4 = args[3];
				return (SimpleListBinding)ViewDataBinding.inflateInternal((LayoutInflater)obj, R.layout.activity_simple_list, (ViewGroup)obj2, (Boolean)obj3, obj4);
			}
			case 10: {
				Object obj = args[0];
				Object obj2 = args[1];
				// Inflates with no parent ViewGroup and attachToParent set to false.
				return (SimpleListBinding)ViewDataBinding.inflateInternal((LayoutInflater)obj, R.layout.activity_simple_list, null, false, obj2);
			}
			default:
				return null;
		}
	}

	@Deprecated
	public static SimpleListBinding inflate(LayoutInflater layoutInflater, Object obj) {
		return (SimpleListBinding) dispatchBinding(262790, layoutInflater, obj);
	}

	@Override
	public Object MTC(int code, Object... args) {
		return super.MTC(code, args);
	}

	@Deprecated
	public static SimpleListBinding bind(View view, Object obj) {
		return (SimpleListBinding) dispatchBinding(349128, view, obj);
	}

	public final CustomFrameLayout2 contentBinding;

	public final CoordinatorLayout coordinatorLayout;

	public final RecyclerView recyclerView;

	public SimpleListBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, CustomFrameLayout2 customFrameLayout) {
		// The int goes to ViewDataBinding's constructor as its local field count, and the three
		// views are stored afterwards.
		super(obj, view, i);
		this.coordinatorLayout = coordinatorLayout;
		this.recyclerView = recyclerView;
		this.contentBinding = customFrameLayout;
	}
}
