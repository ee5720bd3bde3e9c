/*
 * Data binding for a card row. It fills the inherited primary text plus name and number views from
 * a CardPaymentInfo, and colours the primary text from the card's CardColor. Every binding entry
 * point passes a fixed code into one dispatcher, and remainders it does not handle go to the
 * superclass's MTC. mDirtyFlags is shared state guarded by synchronized blocks: setting data ORs
 * in bit 1, full invalidation sets bit 2, and the rebind case reads and clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.model.domain.CardColor;

public class CardColorBinding2 extends PreferenceWidgetSwitchBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the parent_matrix view to slot 4 of the mapped-views array, which the constructor hands
     * to the superclass as secondaryText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so the first binding pass writes all views.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout cardLayout;
    public final TextView nameView;
    public final TextView numberView;

    public CardColorBinding2(DataBindingComponent component, View view) {
        // mapBindings collects five views, and the indices used by the next constructor must match
        // that layout mapping.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes,
                sViewsWithIds));
    }

    public CardColorBinding2(DataBindingComponent component, View view, Object[] args) {
        // Slot 1 becomes primaryText and slot 4 becomes secondaryText in the superclass, while
        // slots 0, 2 and 3 are the root layout, name and number views.
        super(component, view, 0, (TextView) args[1], (TextView) args[4]);
        this.primaryText.setTag(null);
        RelativeLayout relativeLayout0 = (RelativeLayout) args[0];
        this.cardLayout = relativeLayout0;
        relativeLayout0.setTag(null);
        TextView textView0 = (TextView) args[2];
        this.nameView = textView0;
        textView0.setTag(null);
        TextView textView1 = (TextView) args[3];
        this.numberView = textView1;
        textView1.setTag(null);
        setRootTag(view);
        // Invalidating only after every view field is assigned makes the first pass see all of
        // them.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.parent_matrix, 4);
    }

    private Object dispatch70(int code, Object... args) {
        int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (reduced) {
            case 2:
                // Stores the new info, marks bit 1 dirty, notifies property id 29 and asks for a
                // rebind.
                super.data = (CardPaymentInfo) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }

                notifyPropertyChanged(29);
                super.requestRebind();
                return null;
            case 17: {
                long j;
                synchronized (this) {
                    // The flags are read and cleared under the lock, so a change that arrives
                    // during this pass sets them again and leads to another pass instead of being
                    // lost.
                    j = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }

                CardPaymentInfo data = super.data;
                int bgColorRes = 0;
                int textColorRes = 0;
                String str = null;
                String str2 = null;
                String str3 = null;
                CardColor cardColor = null;
                // Mask 3 covers both the data bit and the invalidate-all bit, so with neither set
                // the views are left as they are. With null data all three strings stay null.
                if ((j & 3) != 0) {
                    if (data != null) {
                        str = (String) data.dispatch(270296);
                        String nameText = (String) data.dispatch(198971);
                        cardColor = (CardColor) data.dispatch(352883);
                        str3 = (String) data.dispatch(97610);
                        str2 = nameText;
                    }
                    // Without a CardColor, both resource ids stay 0 and are passed on as 0.
                    if (cardColor != null) {
                        int bgColor = cardColor.getBgColorRes();
                        textColorRes = cardColor.getTextColorRes();
                        bgColorRes = bgColor;
                    }
                }
                if ((j & 3) != 0) {
                    TextHelper.dispatch(247766, this.primaryText,
                            str);
                    ViewStyler.applyViewStyle(213980, this.primaryText,
                            bgColorRes);
                    ViewStyler.applyViewStyle(3768, this.primaryText,
                            textColorRes);
                    TextHelper.dispatch(247766, this.nameView,
                            str2);
                    TextHelper.dispatch(247766, this.numberView,
                            str3);
                }
                return null;
            }
            case 24:
                synchronized (this) {
                    return this.mDirtyFlags != 0;
                }
            case 25:
                synchronized (this) {
                    // This overwrites the flags instead of ORing them, but bit 2 still passes the
                    // mask-3 test, so the next pass rewrites every view.
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                return null;
            case 26: {
                int i = (Integer) args[0];
                Object value = args[1];
                int i2 = (Integer) args[2];
                // Field changes are never observed here, so this case always reports false.
                return false;
            }
            case 34: {
                int intValue = (Integer) args[0];
                Object value2 = args[1];
                // Only variable id 29 is accepted. Its value is stored through the data-setting
                // path via MTC, and true tells the caller it was handled.
                if (29 != intValue) {
                    return false;
                }
                MTC(270290, (CardPaymentInfo) value2);
                return true;
            }
        }
        return super.MTC(reduced, args);
    }

    @Override
    public Object MTC(int code, Object... args) {
        return dispatch70(code, args);
    }

    @Override
    public void executeBindings() {
        dispatch70(240273);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch70(266558);
    }

    @Override
    public void invalidateAll() {
        dispatch70(183971);
    }

    @Override
    public boolean onFieldChange(int i, Object value, int i2) {
        return (Boolean) dispatch70(105138, i, value, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return (Boolean) dispatch70(15050, i, obj);
    }
}
