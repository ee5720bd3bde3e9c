/*
 * Data binding for a menu header layout with a FrameLayout root and a TextView title. Setting the
 * header marks dirty bit 1 and requests a rebind. executeBindings takes and clears the dirty mask
 * under the object lock, then sets the title from the header's string resource. Selectors this
 * class does not handle go to the superclass dispatcher.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.model.viewitem.MenuHeader;

public class MenuHeaderBinding extends PreferenceWidgetCheckboxBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	/**
	 * Bit mask of stale bindings. It starts at -1, so every bit test passes before the first
	 * binding runs.
	 */
	public long dirtyFlags = -1;

	public final FrameLayout rootLayout;
	public final TextView titleView;

	public MenuHeaderBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings is asked for two views: the root at index 0 and the title at index 1.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	public MenuHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.titleView = (TextView) bindings[1];
		this.titleView.setTag((Object) null);
		setRootTag(view);
		invalidateAll();
	}

	private Object handle(int n, Object... objArr) {
		Boolean result = null;
		int n2 = n % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (n2) {
			case 2:
				// Stores the header, marks bit 1 dirty, notifies property id 14 and schedules a
				// rebind.
				super.mMenuHeader = (MenuHeader) objArr[0];
				synchronized (this) {
					this.dirtyFlags |= 1;
				}
				notifyPropertyChanged(14);
				super.requestRebind();
				break;
			case 17: {
				long j;
				// Taking and clearing the mask in one synchronized block means a change made
				// during binding sets a fresh bit and is not lost.
				synchronized (this) {
					j = this.dirtyFlags;
					dirtyFlags = 0;
				}
				MenuHeader menuHeader = super.mMenuHeader;
				int titleRes = 0;
				// Bit 1 (header set) or bit 2 (full invalidate) marks the title stale: a mask of 2
				// gives 2 & 3 = 2 and rewrites it, while a mask of 4 gives 0 and skips setText.
				long j2 = j & 3;
				// A null header leaves titleRes at 0, and that 0 is still passed to setText when
				// the title is dirty.
				if (j2 != 0 && menuHeader != null) {
					titleRes = menuHeader.getTitleRes();
				}
				if (j2 != 0) {
					this.titleView.setText(titleRes);
				}
				break;
			}
			case 24:
				synchronized (this) {
					// Bindings are pending while any dirty bit is set.
					result = this.dirtyFlags != 0;
				}
				break;
			case 25:
				synchronized (this) {
					this.dirtyFlags = 2;
				}
				requestRebind();
				break;
			case 26: {
				int intValue = ((Integer) objArr[0]).intValue();
				Object obj2 = objArr[1];
				int intValue2 = ((Integer) objArr[2]).intValue();
				// No observable fields are tracked, so a field change never triggers a rebind.
				result = false;
				break;
			}
			case 34: {
				int intValue3 = ((Integer) objArr[0]).intValue();
				Object obj3 = objArr[1];
				// Only variable id 14 is accepted; its value is cast to MenuHeader and sent back
				// through MTC, and any other id returns false.
				if (14 != intValue3) {
					result = false;
				} else {
					MTC(311584, (MenuHeader) obj3);
					result = true;
				}
				break;
			}
			default:
				return super.MTC(n2, objArr);
		}
		return result;
	}

	@Override
	public Object MTC(int n, Object... objArr) {
		return handle(n, objArr);
	}

	@Override
	public void executeBindings() {
		handle(135161, new Object[0]);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) handle(292836, new Object[0]);
	}

	@Override
	public void invalidateAll() {
		handle(296591, new Object[0]);
	}

	@Override
	public boolean onFieldChange(int i, Object obj, int i2) {
		return (Boolean) handle(289084, Integer.valueOf(i), obj, Integer.valueOf(i2));
	}

	@Override
	public boolean setVariable(int i, Object obj) {
		return (Boolean) handle(247798, Integer.valueOf(i), obj);
	}
}
