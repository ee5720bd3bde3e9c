/*
 * Data binding for a card layout with an icon, two text fields and a checkable image. The
 * constructor takes its views from the array that mapBindings fills. Setting the model or the
 * checked flag sets a bit in a dirty mask and requests a rebind. The rebind branch clears the mask
 * under the lock and applies only the sections whose bits were set: click listeners, checked
 * styling and fixed field styling. Every public override passes a fixed op id into one dispatcher,
 * which reduces it modulo a key from ConfigFlags to pick a branch.
 */
package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BalloonCardBinding2 extends NotificationMediaBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 5 to 9 of the bindings array, so
     * mapBindings stores those views where the constructor's casts read them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.welnolia.cardapp.R.id.src_over, 5);
        sViewsWithIds.put(com.google.firebase.R.id.notification_background, 6);
        sViewsWithIds.put(com.google.firebase.R.id.notification_main_column, 7);
        sViewsWithIds.put(jp.co.welnolia.cardapp.R.id.off, 8);
        sViewsWithIds.put(jp.co.welnolia.cardapp.R.id.balloon_card, 9);
    }
    public final android.widget.LinearLayout rootLayout;
    public final CheckableImageView2 mboundView3;
    /**
     * Bit 0x1 marks a changed model, 0x2 a changed checked flag and 0x4 a full refresh; it starts
     * at -1 so every bit is set until the first execute.
     */
    public long mDirtyFlags = -1L;
    /**
     * Both listener holders are created lazily in the execute branch and kept across rebinds; a
     * new model only retargets them through invokeOp.
     */
    public ClickListenerHolder mCardClickListener;
    public ClickDelegate2 mAppCoreBalloonClickListener;

    public BalloonCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Scans the root for 10 views; the array slots line up with sViewsWithIds and with the
        // indexes the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BalloonCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped. setRootTag then links the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.iconView.setTag(null);
        this.passwordField.setTag(null);
        this.emailField.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (CheckableImageView2) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object handleBindingOp(int opId, Object... args) {
        int op = opId % (0xCF39C92E ^ ConfigFlags.getIntKey());
        switch (op) {
        case 3: {
            // model
            Dispatcher29 model = (Dispatcher29) args[0];
            this.model = model;
            // Synchronized because the execute branch reads and clears the same mask under this
            // lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Property id 13 is the model id, matched again in the variable setter branch;
            // observers are notified before the rebind is scheduled.
            notifyPropertyChanged(13);
            super.requestRebind();
            return null;
        }
        case 4: {
            // checked
            java.lang.Boolean checked = (java.lang.Boolean) args[0];
            this.checked = checked;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
            return null;
        }
        case 17: {
            // Snapshotting and zeroing the mask under the lock means a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // model
            Dispatcher29 model = this.model;
            boolean viewEmailIsChecked = this.checked;
            ClickListenerHolder callbackArg_1 = null;
            ClickDelegate2 callbackArg_0 = null;

            // 0x5 matches a model change or a full refresh. For example, after invalidateAll the
            // mask is 0x4, 0x4 & 0x5 is 4, and listeners are rebuilt. With a null model both
            // callbacks stay null, so the views get null click listeners.
            if ((dirtyFlags & 0x5L) != 0 && model != null) {
                // read balloonClick
                ClickDelegate2 balloonClick = mAppCoreBalloonClickListener;
                if (balloonClick == null) {
                    balloonClick = new ClickDelegate2();
                    mAppCoreBalloonClickListener = balloonClick;
                }
                callbackArg_0 = (ClickDelegate2) balloonClick.invokeOp(281551, model);
                // read cardClick
                ClickListenerHolder cardClick = mCardClickListener;
                if (cardClick == null) {
                    cardClick = new ClickListenerHolder();
                    mCardClickListener = cardClick;
                }
                callbackArg_1 = (ClickListenerHolder) cardClick.invokeOp(33787, model);
            }
            if ((dirtyFlags & 0x5L) != 0) {
                this.iconView.setOnClickListener(callbackArg_1);
                mboundView3.setOnClickListener(callbackArg_0);
            }
            // 0x6 matches a checked change or a full refresh; one value drives both the password
            // field style and the image's checked state.
            if ((dirtyFlags & 0x6L) != 0) {
                ViewStyler.applyViewStyle(307837, passwordField
                    , viewEmailIsChecked);
                mboundView3.setChecked(viewEmailIsChecked);
            }
            // Runs only on a full refresh, so this fixed styling is not repeated on every model or
            // checked change.
            if ((dirtyFlags & 0x4L) != 0) {
                ViewStyler.applyViewStyle(349132, passwordField
                    , false);
                ViewStyler.applyViewStyle(349132, emailField
                    , false);
            }
            return null;
        }
        case 24: {
            boolean pending;
            synchronized (this) {
                // Bindings are pending while any dirty bit remains set.
                pending = mDirtyFlags != 0;
            }
            return (Boolean) pending;
        }
        case 25:
            synchronized(this) {
                // Replaces the mask with 0x4 alone; because 0x4 lies inside both 0x5 and 0x6, the
                // next execute runs every section.
                mDirtyFlags = 0x4L;
            }
            requestRebind();
            return null;
        case 26:
            // no observable fields are bound
            return (Boolean) false;
        case 34: {
            int variableId = (Integer) args[0];
            Object variable = args[1];
            boolean variableSet = true;
            // Ids 13 and 24 match the ids passed to notifyPropertyChanged. An unknown id returns
            // false, telling the caller the variable is not used by this layout.
            if (13 == variableId) {
                invokeOp(71329, (Dispatcher29) variable);
            } else if (24 == variableId) {
                invokeOp(307832, ((java.lang.Boolean) variable).booleanValue());
            }
            else {
                // variable not used, set to false
                variableSet = false;
            }
            return (Boolean) variableSet;
        }
        }
        // Ops not handled here go to the superclass dispatcher.
        return super.invokeOp(op, args);
    }


    @Override
    public Object invokeOp(int opId, Object... r$args) {
        return handleBindingOp(opId, r$args);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handleBindingOp(123906);
    }
    @Override
    public void executeBindings() {
        handleBindingOp(259043);
    }
    @Override
    public void invalidateAll() {
        handleBindingOp(180217);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handleBindingOp(105138, localFieldId, object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) handleBindingOp(75114, variableId, variable);
    }
}
