/*
 * Data-binding class for a layout with a FrameLayout root and one ImageView. Its binding lifecycle
 * overrides pass fixed ids into updateBindings, which reduces each id modulo a key from
 * SeedProvider.getIntKey() and hands unmatched opcodes to the superclass dispatch. A dirtyFlags
 * bit mask, read and written while synchronized on this, records pending work: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero. The constructor maps the views and tags the root before invalidateAll schedules the
 * first bind.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.welnolia.cardapp.R;

public class CardImageBinding extends SelectableCardBinding2 {
    /**
     * Null means the layout pulls in no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.card_image to slot 1 of the bindings array, which the second constructor casts
        // to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 1);
    }

    public final FrameLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the binding counts as fully dirty before its first bind.
     */
    public long dirtyFlags = -1L;

    public CardImageBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for 2 slots: slot 0 is the root FrameLayout and slot 1 is the card
        // image.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public CardImageBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag after mapping removes the data-binding layout tag from the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return updateBindings(method, args);
    }

    @Override
    public void executeBindings() {
        updateBindings(251535);
    }

    @Override
    public void invalidateAll() {
        updateBindings(157693);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) updateBindings(360408);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) updateBindings(90122, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) updateBindings(371680, variableId, variable);
    }

    private Object updateBindings(int method, Object... args) {
        Boolean returnValue = null;

        // The reduced opcode, not the original id, is what gets forwarded to super.dispatch in the
        // default case.
        int opcode = (method % (0xcf39c92e ^ SeedProvider.getIntKey()));
        switch (opcode) {
            case 2:
                // Stores the LoginSession in the inherited rootData without setting a dirty bit or
                // requesting a rebind.
                super.rootData = (LoginSession) args[0];
                break;
            case 17:
                synchronized (this) {
                    // Clears all pending bits without writing any view, because this case binds no
                    // expression to the image.
                    dirtyFlags = 0L;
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
                    // Assigns 2 to the mask instead of OR-ing into it, then requestRebind
                    // schedules executeBindings.
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 26: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                // Field changes are always reported as unhandled, so observable changes never
                // trigger a rebind here.
                returnValue = false;
                break;
            }
            case 34: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled = true;
                // Only variable id 1 is accepted. Its value is cast to LoginSession and stored
                // through dispatch, and any other id returns false.
                if (1 == variableId) {
                    dispatch(157670, (LoginSession) variable);
                } else {
                    handled = false;
                }
                returnValue = handled;
                break;
            }
            default:
                // Opcodes this class does not handle go on to the superclass with the
                // already-reduced value.
                return super.dispatch(opcode, args);
        }
        return returnValue;
    }

}
