/*
 * Binds a toolbar model to a passcode header layout. The constructors map the root's views into a
 * seven-slot array, clear their tags and mark every binding dirty. Each override sends a numeric
 * code to handle, where a remainder modulo a SeedProvider-derived value picks the branch, and
 * unmatched keys go to the superclass dispatch. The branches store the toolbar and flag it, report
 * pending work, accept variable id 29, or run the bindings. Running the bindings snapshots and
 * clears the dirty flags under the lock, then copies three toolbar values onto the logo, the
 * root's clickability and two text views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

public class PasscodeFieldsBinding extends PreferenceInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot positions in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_accessibility_clickable_spans, 4);
        sViewsWithIds.put(R.id.tag_accessibility_actions, 5);
        sViewsWithIds.put(jp.co.welnolia.cardapp.R.id.passcode_fields, 6);
    }

    public final ConstraintLayout rootLayout3;

    /**
     * Dirty bits: bit 1 marks a new toolbar and bit 2 is set by the invalidate branch; the
     * starting value -1 marks every bit. The field is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public PasscodeFieldsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-entry array, and the other constructor casts slots 0 through 6
        // from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PasscodeFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[5], (LinearLayout) bindings[4]);
        this.logoImage.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.subtitleText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first binding pass apply every view value.
        invalidateAll();
    }

    private Object handle(int code, Object... args){
    Object res  = null;
    int key = code % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch(key){
        case 2:
            // Stores the toolbar, sets dirty bit 1, notifies property 29 and asks for a rebind.
            toolbar = (ToolbarBinding)(args[0]);
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
            break;
        case 25:
            synchronized (this) {
                // Assigns 2 rather than OR-ing it in; the binding pass tests the mask 0x3, so this
                // still triggers a full refresh.
                mDirtyFlags = 2L;
            }
            requestRebind();
            break;
        case 24:
            synchronized (this) {
                // Bindings are pending whenever any dirty bit is set.
                res =  !(mDirtyFlags == 0L);
                break;
            }
        case 34:
            boolean handled = false;
            int variableId = (int)args[0];
            Object variable = args[1];
            // Only variable id 29 is accepted; any other id returns false.
            if (29 == variableId) {
                dispatch(157670, (ToolbarBinding) variable);
                handled = true;
            }
            res = handled;
            break;
        case 26:
            int localFieldId = (int)args[0];
            Object object = args[1];
            int fieldId = (int)args[2];
            // No observable fields are tracked, so field changes never trigger a rebind.
            res = false;
            break;
        case 17:
            long dirtyFlags = 0L;
            synchronized (this) {
                // Snapshotting and clearing under the lock means a change that arrives during the
                // pass sets new bits for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
            java.lang.String subtitleValue = null;
            boolean toolbarEnabled = false;

            ToolbarBinding toolBar = toolbar;
            java.lang.String VERSION_CODE_SUFFIX = null;

            // With a null toolbar the values stay null and false, so both texts get null and the
            // logo and root are updated with false.
            if ((dirtyFlags & (0x3L)) != 0 && toolBar != null) {
                VERSION_CODE_SUFFIX = (String)toolBar.dispatch(225247);
                toolbarEnabled = (Boolean)toolBar.dispatch(255278);
                subtitleValue = (String)toolBar.dispatch(285312);
            }
            if ((dirtyFlags & (0x3L)) != 0) {
                ViewStyler.applyViewStyle(63838, this.logoImage, toolbarEnabled);
                this.rootLayout3.setClickable(toolbarEnabled);
                TextHelper.dispatch(247766, this.subtitleText, subtitleValue);
                TextHelper.dispatch(247766, this.versionText, VERSION_CODE_SUFFIX);
            }
            break;
        default:
            return super.dispatch(key, args);
    }
    return res;
}
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return (boolean)handle(78860, localFieldId, object , fieldId);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (boolean)handle(105146, variableId, variable);
    }

    @Override
    public void executeBindings() {
        handle(71343);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)handle(285328);
    }

    @Override
    public Object dispatch(int code, Object... args){
       return handle(code, args);
    }

    @Override
    public void invalidateAll() {
        handle(319115);
    }
}
