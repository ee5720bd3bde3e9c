/*
 * Data-binding class that paints a RelativeLayout container and a TextView label from a CardTheme:
 * the background color, the text and the text color. Lifecycle overrides pass fixed ids into
 * updateBindings, which reduces each id modulo a key from SeedProvider.getIntKey() and forwards
 * unmatched opcodes to the superclass dispatch. A dirtyFlags mask, guarded by this, records
 * changes. Storing a theme ORs in bit 1, and invalidateAll sets the mask to 2. executeBindings
 * snapshots the mask, clears it, and writes the views whenever the snapshot hits mask 3.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class LabelBinding extends PreferenceCategoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id. mapBindings fills slots 0 and 1, which the second
     * constructor casts to the container and the label.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final TextView label;
    public final RelativeLayout container;
    /**
     * Starting at -1 sets every bit, so the first executeBindings writes all views.
     */
    public long dirtyFlags = -1L;

    public LabelBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, sIncludes, sViewsWithIds));
    }

    public LabelBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, 0);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        label = (TextView) bindings[1];
        label.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return updateBindings(method, args);
    }

    @Override
    public void executeBindings() {
        updateBindings(15033);
    }

    @Override
    public void invalidateAll() {
        updateBindings(161447);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) updateBindings(322868);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) updateBindings(48828, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) updateBindings(187734, variableId, variable);
    }

    private Object updateBindings(int method, Object... args) {
        Boolean returnValue = null;

        int opcode = (method % (0xcf39c92e ^ SeedProvider.getIntKey()));
        switch (opcode) {
            case 2:
                // Stores the theme and ORs in bit 1. It then notifies property 11, the same id
                // setVariable accepts, and requests a rebind so the views refresh on the next
                // pass.
                viewModel = (CardTheme) args[0];
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(11);
                super.requestRebind();
                break;
            case 17: {
                long dirtyFlagsCopy;
                synchronized (this) {
                    // Taking the copy and clearing it under one lock means a setter running at the
                    // same moment marks its bit after the clear, so its change is not lost.
                    dirtyFlagsCopy = dirtyFlags;
                    dirtyFlags = 0L;
                }
                CardTheme theme = viewModel;
                String text = null;
                // Mask 3 covers bit 1 (theme stored) and bit 2 (invalidateAll). For example, right
                // after construction -1 & 3 = 3, and after a theme set 1 & 3 = 1, so either way
                // the views are written.
                long dataBindingFlags = dirtyFlagsCopy & 3L;
                int backgroundColor = 0;
                int textColor;
                // When bits are pending but the theme is null, the views are still written, using
                // color 0 for both colors and null text.
                if (dataBindingFlags != 0L && theme != null) {
                    textColor = (Integer) theme.dispatch(183954);
                    backgroundColor = (Integer) theme.dispatch(90101);
                    text = (String) theme.dispatch(183950);
                } else {
                    textColor = 0;
                }
                if (dataBindingFlags != 0L) {
                    // The background is set as a ColorDrawable built from the theme's background
                    // color, and it is applied through ViewUtil.
                    ViewUtil.dispatch(120129, container, (ColorDrawable) ColorDrawableFactory.create(285305, backgroundColor));
                    TextHelper.dispatch(247766, label, text);
                    label.setTextColor(textColor);
                }
                break;
            }
            case 24: {
                boolean pending;
                synchronized (this) {
                    pending = dirtyFlags != 0L;
                }
                returnValue = pending;
                break;
            }
            case 25:
                synchronized (this) {
                    // Assigns 2 instead of OR-ing, but 2 & 3 is non-zero, so the next
                    // executeBindings still rewrites all three values.
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 26: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                // Field changes are always reported as unhandled, so only setVariable and
                // invalidateAll cause rebinds.
                returnValue = false;
                break;
            }
            case 34: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Only id 11 is accepted. Its value is cast to CardTheme and stored through
                // dispatch, and any other id returns false.
                if (11 == variableId) {
                    dispatch(131392, (CardTheme) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                returnValue = handled;
                break;
            }
            default:
                // Unhandled opcodes reach the superclass with the reduced value.
                return super.dispatch(opcode, args);
        }
        return returnValue;
    }
}
