/*
 * Data binding for a card colour row. executeBindings reads a label, a CardColor and an integer
 * from the bound CardDraftRecord and applies them through ViewStyler: the background to the root
 * layout and the title, then the text colour and text to the title. The record setter and every
 * overridden ViewDataBinding hook go through dispatch, which picks a case by the selector's
 * remainder modulo a key-derived value. dirtyFlags is guarded by synchronized(this) and tracks
 * pending work: bit 1 marks a new record and value 2 marks a full invalidation.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.model.domain.CardColor;

public class CardColorBinding extends BaseBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sIdValues = null;
    /**
     * Starts at -1, so every bit is set, including both bits tested by executeBindings, before any
     * binding has run.
     */
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final TextView titleView;

    public CardColorBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 2 views; the other constructor relies on their order, with index 0
        // the root RelativeLayout and index 1 the title TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sIdValues));
    }

    public CardColorBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[1];
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and is picked up by the next rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardDraftRecord cardDraftRecord = this.record;
        // A nonzero result here means a record was assigned (bit 1) or everything was invalidated
        // (value 2); with neither bit set, no view is touched.
        long changed = j & 3L;
        Object text = null;
        int textColorRes = 0;
        int bgColorRes = 0;
        int textParam = 0;
        if (changed != 0L) {
            String label = null;
            Integer param = null;
            CardColor cardColor = null;
            // A null record leaves the label null and the colour resources and integer at 0, and
            // the views are still styled with those values.
            if (cardDraftRecord != null) {
                label = (String) cardDraftRecord.invoke(315342);
                cardColor = (CardColor) cardDraftRecord.invoke(364143);
                param = (Integer) cardDraftRecord.invoke(60071);
            }
            if (cardColor != null) {
                textColorRes = cardColor.getTextColorRes();
                bgColorRes = cardColor.getBgColorRes();
            }
            // safeUnbox turns a null Integer into 0.
            textParam = ViewDataBinding.safeUnbox(param);
            text = label;
        }
        if (changed != 0L) {
            ViewStyler.applyViewStyle(213980, this.rootLayout, Integer.valueOf(bgColorRes));
            ViewStyler.applyViewStyle(213980, this.titleView, Integer.valueOf(bgColorRes));
            ViewStyler.applyViewStyle(3768, this.titleView, Integer.valueOf(textColorRes));
            ViewStyler.applyViewStyle(56325, this.titleView, text, Integer.valueOf(textParam));
        }
    }

    public Object dispatch(int i, Object... objArr) {
        int key = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 2:
                // Stores the record, marks bit 1, notifies property id 14 and schedules a rebind;
                // the views themselves change only later, in executeBindings.
                this.record = (CardDraftRecord) objArr[0];
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(14);
                super.requestRebind();
                return null;
            case 17:
                executeBindings();
                return null;
            case 24:
                synchronized (this) {
                    return Boolean.valueOf(this.dirtyFlags != 0L);
                }
            case 25:
                synchronized (this) {
                    // This assigns rather than ORs, so a pending bit 1 is dropped, but 2 alone
                    // still passes the mask of 3 in executeBindings.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 26:
                return false;
            case 34:
                Object value = objArr[1];
                // Only variable id 14 is accepted; its value is cast to CardDraftRecord and handed
                // on through invoke, and any other id returns false.
                if (14 == ((Integer) objArr[0]).intValue()) {
                    invoke(15018, (CardDraftRecord) value);
                    return true;
                }
                return false;
            default:
                // Unmatched remainders go on to the base class dispatcher with the reduced key.
                return super.invoke(key, objArr);
        }
    }

    @Override // app.core.BaseBinding2
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(52580, new Object[0])).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(26303, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatch(15042, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatch(22558, Integer.valueOf(i), obj)).booleanValue();
    }
}
