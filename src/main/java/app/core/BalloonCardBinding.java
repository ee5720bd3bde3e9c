/*
 * Binds a balloon card layout. The constructor casts a twelve-slot array of mapped views into
 * fields and superclass slots, registers three included child bindings, creates three click
 * handlers and marks everything dirty. Every public override goes through handle, which reduces
 * its selector to a case number. Bits in dirtyFlags record what changed: 0x1, 0x2 and 0x4 come
 * from the child bindings, 0x8 from the data variable and 0x10 from a full invalidation. The
 * execute case clears the flags under the lock. It wires listeners and row labels only when bit
 * 0x10 was set, and it always executes each child binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;

public class BalloonCardBinding extends BalloonLayoutBinding implements Dispatchable20 {

	/**
	 * Maps the ids of the four views without binding tags to their slots 8 to 11 in the bindings
	 * array; the static block fills it.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Records that slot 1 hosts three included layouts, which land in slots 5, 6 and 7.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Starts with every bit set, so the first execute pass binds everything. It is read and
	 * written only inside synchronized blocks.
	 */
	public long dirtyFlags = -1;

	public final LinearLayout rootLayout;

	public final LinearLayout contentLayout;

	public final TextView titleView;

	public final Button actionButton;

	public final View.OnClickListener onButtonClick;

	public final View.OnClickListener onCardClick;

	public final View.OnClickListener onCloseClick;

	public BalloonCardBinding(DataBindingComponent component, View root) {
		// mapBindings fills a 12-entry array, matching the highest slot index 11 used in the casts
		// below.
		this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
	}

	public BalloonCardBinding(DataBindingComponent component, View root, Object[] bindings) {
		// The 3 is the number of observed local fields, one per child binding. These are the
		// localFieldId values 0 to 2 handled in the field-change case.
		super(component, root,
			3,
			(CheckBox) bindings[11],
			(DetailBinding) bindings[5],
			(Button) bindings[3],
			(CustomFrameLayout2) bindings[8],
			(ChronometerBinding2) bindings[6],
			(ChronometerBinding2) bindings[7],
			(TextView) bindings[9],
			(TextView) bindings[10]
		);

		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the tag the layout gave this view once it has been mapped into a field. The same
		// is done for each view stored below.
		this.rootLayout.setTag(null);

		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);

		this.titleView = (TextView) bindings[2];
		this.titleView.setTag(null);

		this.actionButton = (Button) bindings[4];
		this.actionButton.setTag(null);

		// Registers each included binding as a child of this one; the plain button only needs its
		// tag cleared.
		setContainedBinding(super.header);
		super.button.setTag(null);
		setContainedBinding(super.upperRow);
		setContainedBinding(super.lowerRow);

		setRootTag(root);

		// The number given to each handler matches a bindingId in the click case: 1 for the title,
		// 2 for the close button, 3 for the action button.
		this.onButtonClick = new ClickHandler4(this, 3);
		this.onCardClick = new ClickHandler4(this, 1);
		this.onCloseClick = new ClickHandler4(this, 2);
		// Runs last, after every field is assigned, because the invalidation and rebind it
		// triggers read those fields.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (boolean) handle(33812, localFieldId, object, fieldId);
	}

	private Object handle(int selector, Object... args) {
		// The remainder of the selector, modulo a value built from SeedProvider's key, picks the
		// case. Remainders with no case go to the superclass dispatch.
		int index = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (index) {
			case 2: {
				// Stores the data object, sets bit 0x8 and notifies property 13. Bit 0x8 alone
				// does not pass the 0x10 test in the execute case, so listeners are not rewired.
				super.data = (Dispatchable5) args[0];
				synchronized (this) {
					this.dirtyFlags |= 0x8L;
				}
				notifyPropertyChanged(13);
				super.requestRebind();
				return null;
			}
			case 6: {
				boolean consumed = false;
				DetailBinding object = (DetailBinding) args[0];
				int fieldId = (int) (Integer) args[1];

				// Only field id 0 sets the bit and reports the change as consumed. Any other field
				// id returns false and leaves the flags untouched; the two cases below follow the
				// same rule.
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x4L;
					}
					consumed = true;
				}

				return consumed;
			}
			case 7: {
				boolean consumed = false;
				ChronometerBinding2 object = (ChronometerBinding2) args[0];
				int fieldId = (int) (Integer) args[1];

				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x2L;
					}
					consumed = true;
				}

				return consumed;
			}
			case 8: {
				boolean consumed = false;
				ChronometerBinding2 object = (ChronometerBinding2) args[0];
				int fieldId = (int) (Integer) args[1];

				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x1L;
					}
					consumed = true;
				}

				return consumed;
			}
			case 17: {
				// Snapshots and clears the flags in one locked step. A change that arrives after
				// this point sets new bits and schedules another pass instead of being lost.
				long dirtyFlags;
				synchronized (this) {
					dirtyFlags = this.dirtyFlags;
					this.dirtyFlags = 0;
				}

				// The mask works out to 0x10. Flags of -1 or 0x10, after construction or a full
				// invalidation, pass the test. Flags of 0x1, from a row change alone, skip it.
				if ((dirtyFlags & (0xFFFFFFFFFFFFFFFFL ^ ~0x10L)) != 0) {
					this.titleView.setOnClickListener(this.onCardClick);
					this.actionButton.setOnClickListener(this.onButtonClick);
					ViewExtensionKt.setOnSingleClickListener(super.button, this.onCloseClick);
					super.upperRow
							.dispatch(63830, this.getRoot().getResources()
									.getString(R.string.balloon_entry_use_amount));
					super.lowerRow.dispatch(259038, this.getRoot().getResources()
							.getString(R.string.balloon_entry_point_amount));
				}

				// Children are executed on every pass, whatever this binding's flags were, so
				// their own pending changes are applied.
				ViewDataBinding.executeBindingsOn(super.header);
				ViewDataBinding.executeBindingsOn(super.upperRow);
				ViewDataBinding.executeBindingsOn(super.lowerRow);
				return null;
			}
			case 24: {
				synchronized (this) {
					// Any bit left in this binding counts as pending; otherwise the answer depends
					// on the three children.
					if (this.dirtyFlags != 0L) {
						return true;
					}
				}
				return super.header.hasPendingBindings()
						|| super.upperRow.hasPendingBindings()
						|| super.lowerRow.hasPendingBindings();
			}
			case 25: {
				synchronized (this) {
					// Assigns 0x10 rather than adding it, dropping other bits, because the full
					// rebind that 0x10 triggers covers them.
					this.dirtyFlags = 0x10L;
				}
				super.header.invalidateAll();
				super.upperRow.invalidateAll();
				super.lowerRow.invalidateAll();
				requestRebind();
				return null;
			}
			case 26: {
				boolean retVal = false;
				int localFieldId = (int) (Integer) args[0];
				Object object = args[1];
				int fieldId = (int) (Integer) args[2];

				// Local fields 0 and 1 go to the two ChronometerBinding2 cases and 2 to the
				// DetailBinding case. An unknown id returns false.
				switch (localFieldId) {
					case 0: {
						retVal = (boolean) handle(161430, (ChronometerBinding2) object,
								(Integer) fieldId);
						break;
					}
					case 1: {
						retVal = (boolean) handle(22531, (ChronometerBinding2) object,
								(Integer) fieldId);
						break;
					}
					case 2: {
						retVal = (boolean) handle(11268, (DetailBinding) object,
								(Integer) fieldId);
						break;
					}
				}
				return retVal;
			}
			case 31: {
				LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];

				// Passes the same owner to every child, so all three follow one lifecycle.
				super.setLifecycleOwner(lifecycleOwner);
				super.header.setLifecycleOwner(lifecycleOwner);
				super.upperRow.setLifecycleOwner(lifecycleOwner);
				super.lowerRow.setLifecycleOwner(lifecycleOwner);
				return null;
			}
			case 34: {
				boolean variableSet = true;
				int variable = (int) (Integer) args[0];
				Object value = args[1];
				switch (variable) {
					// Only variable 13, the data object, is accepted. Any other id returns false
					// to say the variable was not set.
					case 13: {
						dispatch(262782, (Dispatchable5) value);
						break;
					}
					default: {
						variableSet = false;
					}
				}
				return variableSet;
			}
			case 3340: {
				int bindingId = (int) (Integer) args[0];
				View control = (View) args[1];

				Dispatchable5 d = super.data;
				// A click that arrives before data is set does nothing. Each binding id forwards a
				// different selector to the data object.
				boolean result = (d != null);

				switch (bindingId) {
					case 1:
						if (result) {
							d.dispatch(124183);
						}
						break;
					case 2:
						if (result) {
							d.dispatch(338264);
						}
						break;
					case 3:
						if (result) {
							d.dispatch(15744);
						}
				}
				return null;
			}
		}
		return super.dispatch(index, args);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return (boolean) handle(229028, variableId, value);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}

	@Override
	public void executeBindings() {
		handle(165193);
	}

	@Override
	public boolean hasPendingBindings() {
		return (boolean) handle(86366);
	}

	@Override
	public void invalidateAll() {
		handle(45073);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		handle(210255, lifecycleOwner);
	}

	static {
		// Sized to the same 12 slots that the constructor maps.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		String[] layouts = new String[3];
		layouts[0] = ReflectionHelper.decodeStringWithKey("", (short) (SeedProvider.getIntKey() ^ 0xffffa968));
		layouts[2] = layouts[1] = StringDecoder.decode("", (short) (TertiarySeedProvider.getIntKey() ^ 0x503b));
		// Includes belong to slot 1, the content layout, and fill slots 5 to 7. The two
		// chronometer rows share one layout name and one layout resource.
		sIncludes.setIncludes(1, layouts, new int[]{5, 6, 7},
				new int[]{R.layout.preference,
						R.layout.notification_template_part_chronometer,
						R.layout.notification_template_part_chronometer});

		sViewsWithIds = new SparseIntArray();
		// Slots 8 to 11 match the constructor's casts: the close button as CustomFrameLayout2, two
		// TextViews, then a CheckBox.
		sViewsWithIds.put(R.id.balloon_card_close_button, 8);
		sViewsWithIds.put(R.id.balloon_card_use_amount, 9);
		sViewsWithIds.put(R.id.balloon_card_point_amount, 10);
		sViewsWithIds.put(R.id.balloon_card, 11);
	}
}
