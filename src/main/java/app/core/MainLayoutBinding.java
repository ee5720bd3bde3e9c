/*
 * Data binding for a layout whose views are found by id and handed to the
 * ConversationSnackbarBinding superclass; it binds no variables. executeBindings,
 * hasPendingBindings, invalidateAll, onFieldChange and setVariable each route into handleBinding
 * with a key, and the remainder picks the branch. Remainders it does not handle pass to the
 * superclass dispatch. One dirty-flag word, read and written while synchronized on this, records
 * whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.d;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public class MainLayoutBinding extends ConversationSnackbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is left for the root
     * view, which is cast to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the first binding pass treats everything as pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.media_actions, 1);
        sViewsWithIds.put(R.id.masked, 2);
        sViewsWithIds.put(R.id.new_card_button_container, 3);
        sViewsWithIds.put(R.id.snackbar_action, 4);
        sViewsWithIds.put(R.id.design_navigation_view, 5);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree into 6 slots: the root plus the five ids registered
        // above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot indices used here must match those put into sViewsWithIds; a view of another
        // type in the layout makes these casts throw ClassCastException.
        super(bindingComponent, view, 0, (TextView) objArr[5], (d) objArr[2], (d) objArr[1], (ImageView) objArr[3], (ConstraintLayout) objArr[0], (ImageView) objArr[4]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private Object handleBinding(int intKey, Object... intKey2) {
        Boolean valueOf;
        int key = intKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 17:
                // There are no expressions to evaluate, so binding only clears the pending flags.
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                return null;
            case 24:
                synchronized (this) {
                    valueOf = this.mDirtyFlags != 0;
                }
                return valueOf;
            case 25:
                synchronized (this) {
                    // The flag is set before requestRebind so the scheduled pass sees pending
                    // work.
                    this.mDirtyFlags = 1;
                }
                requestRebind();
                return null;
            // Field changes are never reported as handled, so observed fields never trigger a
            // rebind.
            case 26:
                ((Integer) intKey2[0]).intValue();
                Object obj = intKey2[1];
                ((Integer) intKey2[2]).intValue();
                valueOf = false;
                return valueOf;
            // Reports every variable as accepted while storing nothing.
            case 34:
                ((Integer) intKey2[0]).intValue();
                Object obj2 = intKey2[1];
                valueOf = true;
                return valueOf;
            default:
                return super.dispatch(key, intKey2);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleBinding(i, objArr);
    }

    @Override
    public void executeBindings() {
        handleBinding(127653, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) handleBinding(195232, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        handleBinding(262805, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) handleBinding(334132, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) handleBinding(198996, Integer.valueOf(i), obj)).booleanValue();
    }
}
