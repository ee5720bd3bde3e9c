/*
 * Data-binding class for a menu row layout. It maps the inflated views into the fields of
 * PreferenceDropdownMaterialBinding, holds a PaymentStatus view model and copies the model's
 * values into those views. Each ViewDataBinding hook forwards to dispatch with a fixed code, which
 * is reduced modulo a SeedProvider-derived divisor to pick a branch. dirtyFlags is the shared
 * state: setting the model or invalidating sets bits and requests a rebind. The rebind branch
 * takes and clears those bits under the object's lock before it reads the model and writes the
 * views.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.welnolia.cardapp.R;

public class MainMenuBinding extends PreferenceDropdownMaterialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to the slot in the bindings array where mapBindings stores that
     * view; the constructor reads these slots back by index.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout2;
    /**
     * Bits of pending change: 0x1 marks a new view model and 0x2 a full invalidation. The rebind
     * branch tests only these two, and it ORs 4, 8, 16 or 32 into its local copy to record which
     * variants it chose.
     */
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_card_loss, 11);
        sViewsWithIds.put(R.id.column_reverse, 12);
        sViewsWithIds.put(R.id.submenuarrow, 13);
        sViewsWithIds.put(R.id.status_bar_latest_event_content, 14);
        sViewsWithIds.put(R.id.space_around, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(com.google.firebase.R.id.start, 17);
        sViewsWithIds.put(R.id.decor_content_parent, 18);
    }

    public final ImageView arrowImage;

    public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, so slots 0 to 18 each hold one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The array must follow the same 19-slot layout that mapBindings fills. Each index is cast to
     * the view type expected at that position, so a mismatched layout fails with
     * ClassCastException.
     */
    public MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0,
                (TextView) objs[4],
                (TextView) objs[5],
                (TextView) objs[8],
                (ConstraintLayout) objs[1],
                (ImageView) objs[12], (LinearLayout) objs[11], (TextView) objs[2],
                (TextView) objs[18], (ConstraintLayout) objs[9], (ImageView) objs[16]
                , (TextView) objs[15], (TextView) objs[10],
                (TextView) objs[17], (ConstraintLayout) objs[14], (TextView) objs[3],
                (TextView) objs[13], (TextView) objs[7]);
        // All bits set, so a pending-bindings check reports changes before any variable has been
        // set.
        dirtyFlags = -1L;
        // Clearing the tags removes the binding markers left in the layout, so afterwards these
        // views carry no tag.
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) objs[0];
        this.rootLayout2.setTag(null);
        this.arrowImage = (ImageView) objs[6];
        this.arrowImage.setTag(null);
        this.badgeView.setTag(null);
        this.captionView.setTag(null);
        this.errorView.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public Object dispatch(int code, Object... args) {
        int key = SeedProvider.getIntKey();
        int reduced = code % (key ^ 0xcf39c92e);

        Object result = null;

        switch (reduced) {
            case 2: {
                // Stores the new model in the superclass field, marks bit 0x1 under the lock,
                // notifies listeners of property id 29 and schedules a rebind.
                viewModel = (PaymentStatus) args[0];
                // The lock guards dirtyFlags against the rebind branch, which reads and clears it
                // under the same lock.
                synchronized (this) {
                    dirtyFlags = (dirtyFlags | 0x1L);
                }
                notifyPropertyChanged(29);
                super.requestRebind();
                break;
            }
            case 17: {
                long currentFlags;
                // Taking a snapshot and zeroing the flags in one locked step means a change that
                // arrives during the view writes sets fresh bits and triggers another pass instead
                // of being lost.
                synchronized (this) {
                    currentFlags = dirtyFlags;
                    dirtyFlags = 0L;
                }

                // A local copy, so the whole pass reads one model even if setVariable swaps the
                // field in the meantime.
                PaymentStatus viewModel = super.viewModel;
                // Only bits 0x1 and 0x2 matter here. When neither is set, every value defaults to
                // false, 0 or null, and no view is written further down.
                long flagFiltered = currentFlags & 3L;
                boolean useAlternateErrorText = false;
                boolean valueViewState;
                String captionText;
                boolean errorViewVisible;
                String hintText;
                boolean rowClickable;
                String subtitleText;
                int rootLayoutValue;
                String labelText;
                boolean actionLayoutVisible;
                Drawable errorDrawable;
                String badgeText;
                if (flagFiltered != 0L) {
                    boolean showRegisterIcon;
                    Integer badgeCount;
                    // A null model leaves every flag false, the layout value 0 and every text
                    // null, so the views are cleared rather than left stale.
                    if (viewModel != null) {
                        valueViewState = (boolean) viewModel.invoke(0x36151);
                        captionText = (String) viewModel.invoke(0x553DE);
                        errorViewVisible = (boolean) viewModel.invoke(0x2DD54);
                        hintText = (String) viewModel.invoke(0x4C134);
                        rowClickable = (boolean) viewModel.invoke(0x3354B);
                        subtitleText = (String) viewModel.invoke(0x1B804);
                        showRegisterIcon = (boolean) viewModel.invoke(0x841B);
                        rootLayoutValue = (int) viewModel.invoke(0x2C18);
                        badgeCount = (Integer) viewModel.invoke(0x7569);
                        useAlternateErrorText = (boolean) viewModel.invoke(0x4A3EF);
                        labelText = (String) viewModel.invoke(0x1D69);
                        actionLayoutVisible = (boolean) viewModel.invoke(0x18C14);
                    } else {
                        valueViewState = false;
                        errorViewVisible = false;
                        rowClickable = false;
                        showRegisterIcon = false;
                        rootLayoutValue = 0;
                        useAlternateErrorText = false;
                        actionLayoutVisible = false;
                        captionText = null;
                        hintText = null;
                        subtitleText = null;
                        badgeCount = null;
                        labelText = null;
                    }

                    if (flagFiltered != 0L) {
                        // Records the icon choice as bit 32 or bit 16 in the local snapshot only;
                        // dirtyFlags itself is not changed.
                        currentFlags |= showRegisterIcon ? 32L : 16L;
                    }

                    // Sets bit 8 to pick the alternate error text or bit 4 to pick the normal one,
                    // so that the lookups below know which string to fetch.
                    if ((currentFlags & 3L) != 0L) {
                        if (useAlternateErrorText) {
                            currentFlags |= 8L;
                        } else {
                            currentFlags |= 4L;
                        }
                    }

                    // The register drawable is looked up through ContextHelper only when the icon
                    // is shown; otherwise the error view gets a null drawable.
                    errorDrawable = showRegisterIcon
                            ? (Drawable) ContextHelper.dispatch(0xDBF8, this.errorView.getContext(), Integer.valueOf(R.drawable.btn_register))
                            : null;
                    // Formats a fixed string resource with the badge count; with a null model the
                    // count argument passed is null.
                    badgeText = this.badgeView.getResources().getString(2131755304, badgeCount);
                } else {
                    errorViewVisible = false;
                    rowClickable = false;
                    valueViewState = false;
                    rootLayoutValue = 0;
                    actionLayoutVisible = false;
                    badgeText = null;
                    errorDrawable = null;
                    captionText = null;
                    hintText = null;
                    subtitleText = null;
                    labelText = null;
                }

                // Each error string is fetched from the model only when its bit is set in the
                // snapshot. The initial -1 value has both bits set, so on that pass both may be
                // fetched.
                String alternateErrorText = (8L & currentFlags) != 0L && viewModel != null ? (String) viewModel.invoke(0x1F2B3) : null;
                String errorText = (4L & currentFlags) != 0L && viewModel != null ? (String) viewModel.invoke(0x28556) : null;

                // Example: a snapshot of 0x1 with useAlternateErrorText true gains bit 8, so
                // errorText takes the alternate string. A snapshot with neither low bit set forces
                // errorText to null.
                long changedFlags = currentFlags & 3L;
                if (changedFlags != 0L) {
                    if (useAlternateErrorText) {
                        errorText = alternateErrorText;
                    }
                } else {
                    errorText = null;
                }

                // All views are written together from the values computed above. rowClickable
                // controls both the row's clickability and the arrow image's styling.
                if (changedFlags != 0L) {
                    TextHelper.dispatch(0x3C7D6, this.labelView, labelText);
                    ViewStyler.applyViewStyle(0xF95E, this.valueView, valueViewState);
                    TextHelper.dispatch(0x3C7D6, this.hintView, hintText);
                    ViewStyler.applyViewStyle(0x22D47, this.rootLayout, rootLayoutValue);
                    this.rootLayout.setClickable(rowClickable);
                    TextHelper.dispatch(0x3C7D6, this.subtitleView, subtitleText);
                    ViewStyler.applyViewStyle(0x4ED2F, this.actionLayout, actionLayoutVisible);
                    ViewStyler.applyViewStyle(0x4ED2F, this.arrowImage, rowClickable);
                    TextHelper.dispatch(0x3C7D6, this.badgeView, badgeText);
                    TextHelper.dispatch(0x3C7D6, this.captionView, captionText);
                    ViewStyler.applyViewStyle(0x4ED2F, this.errorView, errorViewVisible);
                    ViewUtil.dispatch(0x1D541, this.errorView, errorDrawable);
                    TextHelper.dispatch(0x3C7D6, this.errorView, errorText);
                }
                break;
            }
            case 24: {
                synchronized (this) {
                    // True while any bit is pending, including the initial -1.
                    result = dirtyFlags != 0L;
                }
                break;
            }
            case 25: {
                synchronized (this) {
                    // Sets only bit 0x2, which is enough for the rebind branch's low-bit test to
                    // rewrite every view.
                    dirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            }
            case 26: {
                ((Integer) args[0]).intValue();
                Object object = args[1];
                ((Integer) args[2]).intValue();
                result = false;
                break;
            }
            case 34: {
                // Only variable id 29 is accepted. Its value is cast to PaymentStatus, so a value
                // of another type throws ClassCastException. It is then passed back through invoke
                // with a fixed code and true is returned; any other id returns false.
                boolean handled = 29 == (int) (Integer) args[0];
                if (handled) {
                    invoke(0x45A7A, (PaymentStatus) args[1]);
                }
                result = handled;
                break;
            }
            default:
                // Unmatched branches hand the superclass the reduced value, not the original code.
                return super.invoke(reduced, args);
        }

        return result;
    }

    @Override
    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public void executeBindings() {
        dispatch(0x19AA9);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatch(0x1B804);
    }

    @Override
    public void invalidateAll() {
        dispatch(0xB011);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatch(0x17D5E, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (boolean) dispatch(0x4C140, variableId, variable);
    }
}
