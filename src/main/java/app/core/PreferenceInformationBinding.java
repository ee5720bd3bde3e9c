/*
 * Data-binding class for the preference_information layout. It holds a logo image, three text
 * views, a root constraint layout and a content layout, plus a toolbar binding that the
 * constructor does not set. Static inflate and bind calls pass a fixed code through
 * dispatchStatic. There, the remainder after a key-derived divisor picks either ViewDataBinding's
 * inflate and bind helpers or another overload with the default component. Instance calls through
 * MTC go to dispatchInstance, which answers one remainder itself and hands every other to the
 * superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import jp.co.welnolia.cardapp.R;

public abstract class PreferenceInformationBinding	extends ViewDataBinding {
	@NonNull
	public final LinearLayout contentLayout;

	/**
	 * Not final and never assigned in the constructor, so it is null until code elsewhere sets it.
	 * It is what dispatchInstance returns for remainder 1.
	 */
	public ToolbarBinding toolbar;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView versionText;

	/**
	 * The text views bind in order: textView to titleText, textView2 to subtitleText, textView3 to
	 * versionText. Swapping them shows the wrong text in each slot.
	 */
	public PreferenceInformationBinding(
		final Object bindingComponent,
		@NonNull final View view,
		final int i,
		@NonNull final ImageView imageView,
		@NonNull final TextView textView,
		@NonNull final TextView textView2,
		@NonNull final TextView textView3,
		@NonNull final ConstraintLayout constraintLayout,
		@NonNull final LinearLayout contentLayout
	) {
		super(bindingComponent, view, i );
		this.logoImage = imageView;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.versionText = textView3;
		this.rootLayout = constraintLayout;
		this.contentLayout = contentLayout;
	}

	@Deprecated
	public static PreferenceInformationBinding inflate(
		@NonNull final LayoutInflater layoutInflater,
		@Nullable final ViewGroup parent,
		final boolean force,
		@Nullable final Object component
	) {
		// Casting a null result is allowed, so an unmatched remainder comes back to the caller as
		// null.
		return (PreferenceInformationBinding) dispatchStatic(52564, layoutInflater, parent, force, component );
	}

	private Object dispatchInstance(int r, Object... args) {
		// The reduced value, not r, is what reaches the superclass, so super.MTC receives an
		// already reduced code.
		final int reduced = r%(0xcf39c92e ^ SeedProvider.getIntKey());
		switch (reduced){
			case 1:
				// Bound toolbar variable
				return toolbar;
			default:
				return super.MTC(reduced,args);
		}
	}


	/**
	 * The remainder picks the branch; the overloads without a component use DataBindingUtil.getDefaultComponent(), and an
	 * unmatched remainder returns null.
	 */
	public static Object dispatchStatic(int r, Object... args) {
		switch (r%(0xcf39c92e ^ SeedProvider.getIntKey())){
			case 4:
				return PreferenceInformationBinding.bind((View) args[0], DataBindingUtil.getDefaultComponent());
			case 5:
				// The component goes first and the view second for ViewDataBinding.bind, the
				// reverse of this class's bind(view, component).
				return	(PreferenceInformationBinding) ViewDataBinding.bind(args[1], (View) args[0], R.layout.preference_information);
			case 6:
				return inflate((LayoutInflater) args[0], (Object) DataBindingUtil.getDefaultComponent());
			case 7:
				return inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
			case 8:
				// The arguments are inflater, parent, attach flag and component, in the
				// four-argument inflate order.
				return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_information, (ViewGroup) args[1], (Boolean) args[2], args[3]);
			case 9:
				// No parent and no attachment, matching the two-argument inflate that has only an
				// inflater and a component.
				return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.preference_information, (ViewGroup) null, false, args[1]);
			default:
				return null;
		}
	}

	@Deprecated
	public static PreferenceInformationBinding inflate(
		@NonNull final LayoutInflater layoutInflater,
		@Nullable final Object component
	) {
		return (PreferenceInformationBinding) dispatchStatic(30041, layoutInflater, component );
	}

	@Deprecated
	public static PreferenceInformationBinding bind(
		@NonNull final View view,
		@Nullable final Object component
	) {
		return (PreferenceInformationBinding) dispatchStatic(330357, view, component );
	}

	@Override
	public Object MTC(final int r, final Object... args) {
		// Every instance call goes through dispatchInstance, so the toolbar branch takes
		// precedence over the superclass.
		return dispatchInstance(r, args);
	}
}
