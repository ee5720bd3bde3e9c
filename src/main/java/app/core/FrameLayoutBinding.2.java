/*
 * Data binding for a layout whose root is one FrameLayout with no bound variables or observed
 * fields. Each ViewDataBinding callback forwards to MTC with a numeric code, and MTC picks a case
 * by the code's remainder against a runtime key. The cases share the synchronized dirtyFlags
 * field: one clears it, one reports whether it is nonzero, and one sets it and requests a rebind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding extends ItQ {

	public static final SparseIntArray viewsWithIds = null;
	public static final ViewDataBinding.IncludedLayouts includes = null;
	/**
	 * Starts at -1 so a new binding counts as pending until a clearing case runs; read and written
	 * under this object's monitor.
	 */
	public long dirtyFlags;
	public final FrameLayout rootLayout;

	{
		dirtyFlags = -1L;
	}

	public FrameLayoutBinding(DataBindingComponent bindingComp, View view) {
		// Maps one root view with no includes and no id table, so the array holds the root at
		// index 0.
		this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 1, includes, viewsWithIds));
	}

	public FrameLayoutBinding(DataBindingComponent bindingComp, View contentView, Object[] bindings) {
		super(bindingComp, contentView, 0);
		rootLayout = (FrameLayout) bindings[0];
		rootLayout.setTag(null);
		// Stores this binding on the content view so it can be found from that view later.
		setRootTag(contentView);
		invalidateAll();
	}

	@Override
	public Object MTC(int methodId, Object... argv) {
		// The divisor mixes a constant with the runtime key, so the case a public method's code
		// reaches depends on that key.
		int id = methodId % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (id) {
			case 17: {
				synchronized (this) {
					dirtyFlags = 0L;
					return null;
				}
			}

			case 24: {
				synchronized (this) {
					if (dirtyFlags != 0L) {
						return true;
					}
				}
				return false;
			}

			case 34: {
				int variableId = (int) argv[0];
				Object value = argv[1];
				return true;
			}

			case 25: {
				synchronized (this) {
					dirtyFlags = 1L;
				}

				// Runs after the lock is released, so the rebind request is made without holding
				// this monitor.
				requestRebind();
				return null;
			}

			case 26: {
				int localFieldId = (int) argv[0];
				Object object = argv[1];
				int fieldId = (int) argv[2];
				return false;
			}

			default:
				return super.MTC(id, argv);
		}
	}

	@Override
	public void executeBindings() {
		MTC(123899);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) MTC(60088);
	}

	@Override
	public void invalidateAll() {
		MTC(30057);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (Boolean) MTC(356656, localFieldId, object, fieldId);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		return (Boolean) MTC(247798, variableId, value);
	}

}
