/*
 * Binds a layout made of a root ConstraintLayout, a ViewPager and a DialogContentHolder. Its
 * binding callbacks route through handle by reduced opcode. mDirtyFlags records pending work and
 * is always accessed under the object's monitor. One case sets the flags to 2 and requests a
 * rebind, one clears them, and one reports whether they are nonzero. Variable id 29 accepts a
 * BannerList, and field changes are never observed.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.co.welnolia.cardapp.R;

public class ViewPagerBinding extends PreferenceDialogEditTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, where slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The starting value -1 has every bit set, so bindings are pending from creation.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.fragmentTop, 1);
        sViewsWithIds.put(R.id.spacer, 2);
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (spacer) is cast to DialogContentHolder and slot 1 (fragmentTop) to ViewPager. A
        // layout with other view types fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (DialogContentHolder) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object handle(int opcode, Object... args) {
        Boolean result = null;
        int key = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 2:
                // Storing the model sets no dirty bit and requests no rebind by itself.
                viewModel = (BannerList) args[0];
                break;
            case 17:
                synchronized (this) {
                    mDirtyFlags = 0L;
                }
                break;
            case 24:
                {
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 25:
                synchronized (this) {
                    // Only bit value 2 is set, not all bits as in the initial -1.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 26:
                {
                    ((Integer) args[0]).intValue();
                    Object object = args[1];
                    ((Integer) args[2]).intValue();
                    // Every field change reports false, so no observed field ever triggers a
                    // rebind.
                    result = false;
                    break;
                }
            case 34:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet;
                    // Only id 29 is accepted. A value that is not a BannerList throws
                    // ClassCastException, and any other id returns false.
                    if (29 == variableId) {
                        dispatch(37542, (BannerList) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            default:
                // Unhandled keys pass to the parent binding, whose result is returned unchanged.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void executeBindings() {
        handle(322861);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(138922);
    }

    @Override
    public void invalidateAll() {
        handle(101383);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(33812, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) handle(7542, variableId, variable);
    }
}
