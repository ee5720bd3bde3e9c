/*
 * Data binding for a layout with an included toolbar binding. It holds a SimpleListAdapter, a
 * LoginSession and a Boolean, and records each change as a bit in mDirtyFlags. Every public
 * binding hook passes a key to dispatchBindingCall, whose reduced key selects a case. Setters set
 * a bit and request a rebind. The rebind case reads and clears the bits, updates only the views
 * those bits cover, then runs the toolbar's own pending bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;
import jp.co.welnolia.cardapp.model.domain.CardColor;

public class NotificationMediaBinding extends ActivitySimpleListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The included toolbar layout inside the view at slot 1 is bound into slot 9, which
        // matches the NotificationMediaBinding2 cast of objArr[9] in the constructor; 13 is the
        // total slot count.
        sIncludes.setIncludes(1, new String[]{StringHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff924e))}, new int[]{9}, new int[]{R.layout.notification_template_media});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296673, 10);
        sViewsWithIds.put(R.id.column_reverse, 11);
        sViewsWithIds.put(R.id.contentPanel, 12);
    }

    /**
     * Listener holders are created during the first rebind that needs them and then kept, so later
     * rebinds reuse the same objects.
     */
    public ClickDelegate6 mCardClickModel;
    public ClickDelegate mDetailClickModel;
    public ClickDelegate3 mPrimaryClickModel;
    public ClickForwarder7 mCloseClickModel;
    /**
     * Pending-change bits: 1 toolbar field, 2 adapter, 4 session, 8 Boolean, 16 full invalidation;
     * every read and write is inside synchronized(this).
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView actionText;
    public final TextView detailText;

    public NotificationMediaBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills a 13-element array indexed by the slot numbers
        // declared in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    public NotificationMediaBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 0, 2, 5, 6, 9, 10, 11 and 12 go to the superclass's fields; slots 1, 3, 4, 7 and 8
        // are kept in this class.
        super(dataBindingComponent, view, 1, (ImageView) objArr[6], (Button) objArr[5], (ImageView) objArr[11], (LinearLayout) objArr[12], (CoordinatorLayout) objArr[0], (TextView) objArr[2], (NotificationMediaBinding2) objArr[9], (CustomFrameLayout2) objArr[10]);
        // Starts with every bit set, so each mask test in the rebind case passes until the flags
        // are cleared.
        this.mDirtyFlags = -1;
        // The layout's binding tags are cleared on each view once it has been mapped into its
        // slot.
        super.imageCoin.setTag(null);
        super.buttonPositionAlertAll.setTag(null);
        super.coordinator.setTag(null);
        super.labelEmpty.setTag(null);
        setContainedBinding(super.includedToolbar);
        this.rootLayout = (LinearLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) objArr[3];
        this.iconImage.setTag(null);
        this.titleText = (TextView) objArr[4];
        this.titleText.setTag(null);
        this.actionText = (TextView) objArr[7];
        this.actionText.setTag(null);
        this.detailText = (TextView) objArr[8];
        this.detailText.setTag(null);
        // Links the root view to this binding, then marks everything for rebinding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCall(0x4c137);
    }

    // Routes every binding operation through a single keyed switch.
    private Object dispatchBindingCall(int bindingMethodKey, Object... paramsArray) {
        int key = bindingMethodKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            // Reports pending work when any dirty bit is set; otherwise it defers to the included
            // toolbar's hasPendingBindings.
            case 24: { boolean localizeText; synchronized (this) { localizeText = this.mDirtyFlags != 0; } if (!localizeText) { if (!super.includedToolbar.hasPendingBindings()) { localizeText = false; } else { localizeText = true; } } return localizeText; }

            // Replaces the flags with 16, the bit shared by all three rebind masks (0x12, 0x14,
            // 0x18), so the next rebind refreshes every view; the toolbar is invalidated as well.
            case 25: { synchronized (this) { this.mDirtyFlags = 16; } super.includedToolbar.invalidateAll(); this.requestRebind(); break; }

            // The owner is also handed to the included toolbar so its bindings observe the same
            // lifecycle.
            case 31: { super.setLifecycleOwner(((LifecycleOwner) paramsArray[0])); super.includedToolbar.setLifecycleOwner(((LifecycleOwner) paramsArray[0])); break; }

            // Field id 0 from the toolbar sets bit 1 and returns true; any other id returns false
            // and leaves the flags untouched.
            case 10: { NotificationMediaBinding2 verify = (NotificationMediaBinding2) paramsArray[0]; int primaryReadViewTag = (int) paramsArray[1]; Boolean bind = Boolean.valueOf(false); if (primaryReadViewTag == 0) { synchronized (this) { this.mDirtyFlags |= 1; } bind = true; } return bind; }

            // Variable ids 13, 1 and 24 match the ids that the adapter, session and Boolean
            // setters pass to notifyPropertyChanged; an unknown id returns false so the caller
            // knows it was not handled.
            case 34: {
                int variableId = (int) paramsArray[0];
                Object variable = paramsArray[1];
                boolean conditionsMet = true;
                if (13 == variableId) {
                    dispatch(0x56271, (SimpleListAdapter) variable);
                } else if (1 == variableId) {
                    dispatch(0x553c6, (LoginSession) variable);
                } else if (24 == variableId) {
                    dispatch(0x40282, ((Boolean) variable).booleanValue());
                } else {
                    conditionsMet = false;
                }
                return conditionsMet;
            }

            // Bit 2 is tested only by the 0x12 mask, so an adapter change rewires the click
            // listeners without touching the texts.
            case 5: { super.adapter4 = (SimpleListAdapter) paramsArray[0]; synchronized (this) { this.mDirtyFlags |= 2; } this.notifyPropertyChanged(13); this.requestRebind(); break; }

            // Bit 8 is tested only by the 0x18 mask, so on the next rebind this change reaches
            // just the toolbar's Boolean.
            case 6: { super.dirty2 = (Boolean) paramsArray[0]; synchronized (this) { this.mDirtyFlags |= 8; } this.notifyPropertyChanged(24); this.requestRebind(); break; }

            // The flags are copied and cleared under the lock, so changes that arrive during the
            // rebind set new bits for the next pass and are not lost.
            case 17: {
                long flag;
                synchronized (this) {
                    flag = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                SimpleListAdapter viewModel = super.adapter4;
                LoginSession session = super.adapter;
                boolean isActive = super.dirty2;
                // 0x12 picks bit 2 or bit 16: flags 4 give 0 and the listeners are skipped; flags
                // 16 give 16 and the listeners are rebuilt.
                long viewModelFlags = 0x12L & flag;
                String displayText = null;
                ClickDelegate detailListener;
                ClickForwarder7 closeListener;
                ClickDelegate3 primaryListener;
                ClickDelegate6 cardListener;
                // A flagged change with a null adapter yields null listeners, which then clear the
                // click handlers below.
                if (viewModelFlags != 0L && viewModel != null) {
                    ClickDelegate detailModel = this.mDetailClickModel;
                    if (detailModel == null) {
                        detailModel = new ClickDelegate();
                        this.mDetailClickModel = detailModel;
                    }
                    detailListener = (ClickDelegate) detailModel.invoke(0xbea3, viewModel);
                    ClickForwarder7 closeModel = this.mCloseClickModel;
                    if (closeModel == null) {
                        closeModel = new ClickForwarder7();
                        this.mCloseClickModel = closeModel;
                    }
                    closeListener = (ClickForwarder7) closeModel.invoke(0x4953, viewModel);
                    ClickDelegate3 primaryModel = this.mPrimaryClickModel;
                    if (primaryModel == null) {
                        primaryModel = new ClickDelegate3();
                        this.mPrimaryClickModel = primaryModel;
                    }
                    primaryListener = (ClickDelegate3) primaryModel.invoke(0x33531, viewModel);
                    ClickDelegate6 cardModel = this.mCardClickModel;
                    if (cardModel == null) {
                        cardModel = new ClickDelegate6();
                        this.mCardClickModel = cardModel;
                    }
                    cardListener = (ClickDelegate6) cardModel.invoke(0x3d67f, viewModel);
                } else {
                    detailListener = null;
                    closeListener = null;
                    primaryListener = null;
                    cardListener = null;
                }
                // 0x14 picks bit 4 or bit 16; with flags 2 it is 0 and the session views keep
                // their current values.
                long sessionFlags = 0x14L & flag;
                int widget = 0;
                boolean showIcon;
                String timeoutMessage;
                int axis;
                if (sessionFlags != 0L) {
                    String accountId;
                    CardColor color;
                    if (session != null) {
                        accountId = session.getAccountId();
                        // The locale goes into displayText first, only to fill the timeout
                        // string's format argument; it is replaced by the account id before the
                        // label is set, and it stays null when session is null.
                        displayText = session.getLocale();
                        showIcon = session.isVerified();
                        color = session.getCardColor();
                    } else {
                        color = null;
                        accountId = null;
                        showIcon = false;
                    }
                    timeoutMessage = this.titleText.getResources().getString(R.string.dialog_message_api_timeout, displayText);
                    // Without a card colour the text colour is 0 and the background stays 0, just
                    // as with a null session.
                    if (color != null) {
                        axis = color.getTextColorRes();
                        widget = color.getBgColorRes();
                        displayText = accountId;
                    } else {
                        axis = 0;
                        displayText = accountId;
                    }
                } else {
                    timeoutMessage = null;
                    axis = 0;
                    showIcon = false;
                }
                // 0x18 picks bit 8 or bit 16 and gates only the Boolean passed to the toolbar.
                long activeFlags = flag & 0x18L;
                if (viewModelFlags != 0L) {
                    super.imageCoin.setOnClickListener(closeListener);
                    ViewExtensionKt.setOnSingleClickListener(super.buttonPositionAlertAll, primaryListener);
                    super.includedToolbar.dispatch(0x133f5, viewModel);
                    this.actionText.setOnClickListener(detailListener);
                    this.detailText.setOnClickListener(cardListener);
                }
                if (sessionFlags != 0L) {
                    TextHelper.dispatch(0x3c7d6, super.labelEmpty, displayText);
                    ViewStyler.applyViewStyle(0x343dc, super.labelEmpty, widget);
                    ViewStyler.applyViewStyle(0xeb8, super.labelEmpty, axis);
                    ViewStyler.applyViewStyle(0x4ed2f, this.iconImage, showIcon);
                    TextHelper.dispatch(0x3c7d6, this.titleText, timeoutMessage);
                }
                if (activeFlags != 0L) {
                    super.includedToolbar.dispatch(0x20fec, isActive);
                }
                // Runs the included toolbar's pending bindings after this layout's own, whichever
                // flags were set.
                ViewDataBinding.executeBindingsOn(super.includedToolbar);
                break;
            }

            // Bit 4 feeds only the 0x14 mask, so a session change updates the label, its colours,
            // the icon and the title text.
            case 4: { super.adapter = (LoginSession) paramsArray[0]; synchronized (this) { this.mDirtyFlags |= 4; } this.notifyPropertyChanged(1); this.requestRebind(); break; }

            // Only local field 0, the included toolbar, is handled; its object and field id are
            // passed back through dispatchBindingCall, and any other field reports no change.
            case 26: { int localFieldId = (int) paramsArray[0]; Object object = paramsArray[1]; int fieldId = (int) paramsArray[2]; return localFieldId != 0 ? false : ((Boolean) this.dispatchBindingCall(0x1d5e, (NotificationMediaBinding2) object, fieldId)).booleanValue(); }

            default: { return super.dispatch(key, paramsArray); }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ...varargs) {
        return dispatchBindingCall(n, varargs);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchBindingCall(0x19ab0);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int mContext) {
        return (boolean) this.dispatchBindingCall(0x59d2e, n, object, mContext);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.dispatchBindingCall(0x1f, lifecycleOwner);
    }

    @Override
    public boolean setVariable(int n, Object object) {
        return (boolean) this.dispatchBindingCall(0x23c08, n, object);
    }

    @Override
    public void executeBindings() {
        this.dispatchBindingCall(0x2b147);
    }
}
