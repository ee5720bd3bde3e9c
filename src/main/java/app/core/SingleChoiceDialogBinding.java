/*
 * Data-binding class for the single-choice dialog layout. It exposes the layout's title TextView
 * and a Label model. The deprecated inflate, inflateSimple and bind methods each route through
 * dispatchInflate. Its cases either call ViewDataBinding's inflateInternal or bind with the layout
 * id, or supply DataBindingUtil's default component and call back into those static methods. MTC
 * returns the model for one opcode and defers every other opcode to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class SingleChoiceDialogBinding extends ViewDataBinding {
	public final TextView titleView;
	public Label model;

	public SingleChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
			, TextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
	}

	@Deprecated
	public static SingleChoiceDialogBinding inflate(LayoutInflater inflater, ViewGroup root
			, boolean attachToRoot
			, Object component) {
		return (SingleChoiceDialogBinding) dispatchInflate(0x2C06, inflater, root, attachToRoot, component);
	}

	@Override
	public Object MTC(int $op, Object... $$) {
		int op = $op % (0xcf39c92e ^ OpcodeBase.base());
		switch (op) {
			case 1: {
				return this.model;
			}
		}

		// Passes the reduced op, not the raw $op, on to the superclass.
		return super.MTC(op, $$);
	}

	public static Object dispatchInflate(int $op, Object... $$) {
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 4: {
				// Fills in the default binding component, then re-enters dispatchInflate through
				// bind.
				return SingleChoiceDialogBinding.bind(((View) $$[0x00000000]), DataBindingUtil.getDefaultComponent());
			}
			case 5: {
				View view = (View) $$[0x00000000];
				// The cast assumes that binding this view to this layout id yields a
				// SingleChoiceDialogBinding.
				return (SingleChoiceDialogBinding) ViewDataBinding.bind($$[1], view, R.layout.select_dialog_singlechoice_material);
			}
			case 6: {
				return inflateSimple(((LayoutInflater) $$[0x00000000]), DataBindingUtil.getDefaultComponent());
			}
			case 7: {
				// The Boolean argument is auto-unboxed into the boolean parameter, so null there
				// throws NullPointerException.
				return inflate(((LayoutInflater) $$[0x00000000]), ((ViewGroup) $$[1]), ((Boolean) $$[2]),
						DataBindingUtil.getDefaultComponent());
			}
			case 8: {
				// Inflates the layout under the given parent and attaches it only when the third
				// argument is true. The fourth argument is the binding component.
				return (SingleChoiceDialogBinding) ViewDataBinding.inflateInternal(((LayoutInflater) $$[0x00000000]),
						R.layout.select_dialog_singlechoice_material, ((ViewGroup) $$[1]), ((Boolean) $$[2]), $$[3]);
			}
			case 9: {
				return (SingleChoiceDialogBinding) ViewDataBinding.inflateInternal(((LayoutInflater) $$[0x00000000]),
						R.layout.select_dialog_singlechoice_material, null, false, $$[1]);
			}
		}

		return null;
	}

	@Deprecated
	public static SingleChoiceDialogBinding inflateSimple(LayoutInflater inflater, Object component) {
		return (SingleChoiceDialogBinding) dispatchInflate(0x267ED, inflater, component);
	}

	@Deprecated
	public static SingleChoiceDialogBinding bind(View view, Object component) {
		return (SingleChoiceDialogBinding) dispatchInflate(0x4112B, view, component);
	}
}
