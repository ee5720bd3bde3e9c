package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.domain.CardColor;

/**
 * Data-binding class that shows a LoginSession on a card screen. Setting the session marks a dirty
 * bit and requests a rebind. A later execute pass reads the session and writes the account id, the
 * card-number label, two color resources and the verified state into the views. Every overridden
 * binding method sends a call code through dispatchBinding, and unmatched codes go to the
 * superclass dispatch. dirtyFlags, always touched under synchronized(this), is the state the
 * setter, invalidation and execute cases share.
 */
public class CardNumberBinding extends ActivityTransitionBinding {
        // The call code is reduced by the runtime key to pick the handler.
        private Object dispatchBinding(int a0, Object... a1) {
            // The reduced code selects the case here, and that same reduced value is what the
            // default branch passes on to super.
            int caseIndex = a0 % (0xcf39c92e ^ SeedProvider.getIntKey());
            switch (caseIndex) {
                // Session setter: it stores the value, ORs in bit 1 under the lock, notifies
                // property id 1 and requests a rebind. The execute case later tests bit 1.
                case 2:
                    this.dataField = (LoginSession) a1[0];
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    notifyPropertyChanged(1);
                    super.requestRebind();
                    return null;
                case 17:
                    {
                        long dirtyFlags;
                        // The flags are read and cleared in one locked step, so a change made
                        // while views are being written stays pending for the next pass.
                        synchronized (this) {
                            dirtyFlags = this.dirtyFlags;
                            this.dirtyFlags = 0;
                        }
                        LoginSession dataField = this.dataField;
                        // Mask 3 covers bit 1 (session set) and bit 2 (invalidateAll). If neither
                        // bit is set, no values are computed and no view is written.
                        long changed = dirtyFlags & 3L;
                        int bgColorRes = 0;
                        String cardNumber = null;
                        String accountId;
                        boolean isVerified;
                        String cardNumberLabel;
                        int textColorRes;
                        if (changed != 0L) {
                            CardColor cardColor;
                            if (dataField != null) {
                                accountId = dataField.getAccountId();
                                // The value formatted into the card-number label is the session's
                                // getLocale result. With no session it stays null.
                                cardNumber = dataField.getLocale();
                                isVerified = dataField.isVerified();
                                cardColor = dataField.getCardColor();
                            } else {
                                isVerified = false;
                                accountId = null;
                                cardColor = null;
                            }
                            // The label is built even when there is no session, and then null is
                            // passed as the resource's format argument.
                            cardNumberLabel = this.cardNumberText.getResources().getString(R.string.common_card_number, cardNumber);
                            if (cardColor != null) {
                                textColorRes = cardColor.getTextColorRes();
                                bgColorRes = cardColor.getBgColorRes();
                            } else {
                                // Without a card color, both color resource ids stay 0; bgColorRes
                                // already starts at 0.
                                textColorRes = 0;
                            }
                        } else {
                            isVerified = false;
                            accountId = null;
                            cardNumberLabel = null;
                            textColorRes = 0;
                        }
                        // This is the same dirty test as above, so all five view updates happen
                        // together or not at all.
                        if (changed != 0L) {
                            TextHelper.dispatch(247766, this.textView, accountId);
                            ViewStyler.applyViewStyle(213980, this.textView, bgColorRes);
                            ViewStyler.applyViewStyle(3768, this.textView, textColorRes);
                            ViewStyler.applyViewStyle(322863, this.cardImage, isVerified);
                            TextHelper.dispatch(247766, this.cardNumberText, cardNumberLabel);
                        }
                        return null;
                    }
                // Pending bindings exist whenever any dirty bit is left.
                case 24:
                    synchronized (this) {
                        if (this.dirtyFlags != 0) {
                            return Boolean.valueOf(true);
                        }
                        return Boolean.valueOf(false);
                    }
                case 25:
                    synchronized (this) {
                        // invalidateAll assigns 2 instead of OR-ing it in. Bit 2 lies inside mask
                        // 3, so the next pass rebinds every view.
                        this.dirtyFlags = 2;
                    }
                    requestRebind();
                    return null;
                // The binding observes no fields, so every field change reports false. The
                // arguments are read only through their Integer casts.
                case 26:
                    {
                        ((Integer) a1[0]).intValue();
                        Object object = a1[1];
                        ((Integer) a1[2]).intValue();
                        return Boolean.valueOf(false);
                    }
                // Only variable id 1 is accepted. It is routed back through dispatch to the
                // session setter, and a value that is not a LoginSession throws
                // ClassCastException. Any other id returns false.
                case 34:
                    {
                        int variableId = ((Integer) a1[0]).intValue();
                        Object variable = a1[1];
                        boolean variableSet = true;
                        if (1 == variableId) {
                            dispatch(304076, (LoginSession) variable);
                        } else {
                            variableSet = false;
                        }
                        return Boolean.valueOf(variableSet);
                    }
                default:
                    return super.dispatch(caseIndex, a1);
            }
        }
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll overwrites this starting value with 2.
     */
    public long dirtyFlags = -1L;
    public final ImageView cardImage;
    public final TextView cardNumberText;

    static {
        includes = null;
        // Maps the ids of views without expressions to binding slots 4 to 6. Slots 0 to 3 are the
        // tagged views that the constructor picks out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.card_number_container, 6);
    }

    public CardNumberBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 7 makes room for slot indexes 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public CardNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to super: 5 image, 6 container, 0 root coordinator, 1 text view, 4 toolbar.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[6], (CoordinatorLayout) bindings[0], (TextView) bindings[1], (CustomFrameLayout2) bindings[4]);
        // Tags are cleared once views are mapped. setRootTag links this binding to the root, and
        // invalidateAll schedules the first full bind.
        this.coordinatorLayout.setTag(null);
        this.textView.setTag(null);
        this.cardImage = (ImageView) bindings[2];
        this.cardImage.setTag(null);
        this.cardNumberText = (TextView) bindings[3];
        this.cardNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatchBinding(266551, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchBinding(229018, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(131415, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatchBinding(229020, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return ((Boolean) dispatchBinding(274076, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public Object dispatch(int a0, Object... a1) {
        return dispatchBinding(a0, a1);
    }
}
