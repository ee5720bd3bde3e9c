/*
 * Data-binding class for the activity_splash layout. It holds a coordinator layout, a tab layout,
 * a header frame and a lockable pager, each set once in the constructor. Every static inflate and
 * bind entry point routes through dispatchStatic, which reduces a fixed code by a key-derived
 * divisor. The remainder then branches either to ViewDataBinding's own inflate and bind helpers or
 * to another overload with the default component supplied. Instance calls through MTC go straight
 * to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import jp.co.welnolia.cardapp.R;

public abstract class ActivitySplashBinding	extends ViewDataBinding {
	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	/**
	 * Holds the LockableViewPager passed as the last constructor argument, despite the field's
	 * name.
	 */
	@NonNull
	public final LockableViewPager contentBinding;

	/**
	 * Holds the CustomFrameLayout2 constructor argument; it is a view, not a nested binding
	 * object.
	 */
	@NonNull
	public final CustomFrameLayout2 headerBinding;

	@NonNull
	public final TabLayout tabLayout;

	/**
	 * The int is forwarded unchanged to ViewDataBinding as its local field count. The views must
	 * be passed in parameter order, which differs from the field order: tab layout before header
	 * frame and pager.
	 */
	public ActivitySplashBinding(
		final Object bindingComponent,
		@NonNull final View view,
		final int i,
		@NonNull final CoordinatorLayout coordinatorLayout,
		@NonNull final TabLayout tabLayout,
		@NonNull final CustomFrameLayout2 customFrameLayout2,
		@NonNull final LockableViewPager contentBinding
	) {
		super(bindingComponent, view, i );
		this.coordinatorLayout = coordinatorLayout;
		this.tabLayout = tabLayout;
		this.headerBinding = customFrameLayout2;
		this.contentBinding = contentBinding;
	}

	@Deprecated
	public static ActivitySplashBinding inflate(
		@NonNull final LayoutInflater layoutInflater,
		@Nullable final ViewGroup parent,
		final boolean force,
		@Nullable final Object component
	) {
		// A null result from an unmatched remainder survives the cast, so callers can receive null
		// here.
		return (ActivitySplashBinding) dispatchStatic(210230, layoutInflater, parent, force, component );
	}

	/**
	 * The remainder picks the branch; the overloads without a component fill it in with DataBindingUtil.getDefaultComponent(), and
	 * an unmatched remainder returns null.
	 */
	public static Object dispatchStatic(int r, Object... args) {
		// Stays null for any remainder the switch does not handle, and is returned as is.
		ActivitySplashBinding r2 = null;
		switch (r%(0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 2:
				return bind((View) args[0], DataBindingUtil.getDefaultComponent());
			case 3:
				// ViewDataBinding.bind takes the component first and the view second, so the
				// arguments are swapped relative to this class's bind(view, component).
				return (ActivitySplashBinding) ViewDataBinding.bind(args[1], (View) args[0], R.layout.activity_splash);
			case 4:
				final LayoutInflater layoutInflater = (LayoutInflater) args[0];
				final Object o = DataBindingUtil.getDefaultComponent();
				return inflate(layoutInflater, o);
			case 5:
				final LayoutInflater layoutInflater2 = (LayoutInflater) args[0];
				final ViewGroup viewGroup = (ViewGroup) args[1];
				final Object o2 = DataBindingUtil.getDefaultComponent();
				return inflate(layoutInflater2, viewGroup, (Boolean) args[2], o2);
			case 6:
				// The arguments arrive as inflater, parent, attach flag and component, in the same
				// order as the four-argument inflate overload.
				return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.activity_splash, (ViewGroup) args[1], (Boolean) args[2], args[3]);
			case 7:
				// Inflates with no parent and no attachment, so the root view stands alone until
				// the caller places it.
				return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.activity_splash, (ViewGroup) null, false, args[1]);
		}

		return r2;
	}

	@Deprecated
	public static ActivitySplashBinding inflate(
		@NonNull final LayoutInflater layoutInflater,
		@Nullable final Object component
	) {
		return (ActivitySplashBinding) dispatchStatic(300327, layoutInflater, component );
	}

	@Deprecated
	public static ActivitySplashBinding bind(
		@NonNull final View view,
		@Nullable final Object component
	) {
		return (ActivitySplashBinding) dispatchStatic(311585, view, component );
	}

	@Override
	public Object MTC(final int r, final Object... args) {
		// Adds no instance branches; every code is handled by ViewDataBinding.
		return super.MTC(r, args);
	}
}
