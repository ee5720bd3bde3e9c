/*
 * Data binding for a list item that shows a time label between two image buttons, with a
 * RecyclerView passed to the superclass. Setter cases store a value in a superclass field, set one
 * bit in dirtyFlags under the instance lock, notify the property id and request a rebind. The
 * rebind case snapshots and clears the bits, then updates only the views whose bits are set. The
 * public binding overrides all forward to runBinding with an operation id, and setVariable routes
 * known variable ids back through invoke.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.R;

public class ChronometerBinding extends ListItemBinding2 {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the chronometer view id to slot 4 of the array that mapBindings fills; the constructor
     * passes that slot to the superclass as the RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final ImageButton firstButton;
    public final TextView timeText;
    public final ImageButton secondButton;
    /**
     * Bits are 1 label, 2 click listener, 4 enabled, 8 selected, 16 long-click listener and 32
     * full invalidation. It starts at -1, so every bit is set before the first rebind.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.chronometer, 4);
    }

    public ChronometerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots are filled: root layout, first button, time text, second button, and the
        // RecyclerView named in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ChronometerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RecyclerView) objArr[4]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.firstButton = (ImageButton) objArr[1];
        this.firstButton.setTag(null);
        this.timeText = (TextView) objArr[2];
        this.timeText.setTag(null);
        this.secondButton = (ImageButton) objArr[3];
        this.secondButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private Object runBinding(final int typeIndex, final Object... params) {
        // The case is chosen by the id's remainder modulo a value derived from
        // ConfigFlags.getMask(). Ids with no matching case go to the superclass with that
        // remainder, not with the original id.
        final int index = typeIndex % (0xcf39c92e ^ ConfigFlags.getMask());
        switch (index) {
            case 6:
                final String text = (String)params[0];
                super.label = text;
                // The bit is set under the lock so it is not lost while a rebind is copying and
                // clearing the flags.
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
                return null;
            case 7:
                final Boolean selected = (Boolean)params[0];
                super.selected = selected;
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                notifyPropertyChanged(23);
                super.requestRebind();
                return null;
            case 8:
                final Boolean enabled = (Boolean)params[0];
                super.enabled = enabled;
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                return null;
            case 9:
                final View.OnClickListener clickListener = (View.OnClickListener)params[0];
                super.clickListener = clickListener;
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                notifyPropertyChanged(34);
                super.requestRebind();
                return null;
            case 10:
                final View.OnClickListener longClickListener = (View.OnClickListener)params[0];
                super.longClickListener = longClickListener;
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                notifyPropertyChanged(35);
                super.requestRebind();
                return null;
            case 17:
                final long dirtyFlags;
                // Copies and clears the flags in one locked step, so a setter that runs during the
                // rebind leaves its bit for the next pass.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                final String label = super.label;
                final View.OnClickListener clickListener2 = super.clickListener;
                final boolean enabled3 = super.enabled;
                final boolean selected2 = super.selected;
                final View.OnClickListener longClickListener2 = super.longClickListener;
                // Every mask includes 0x20, so a full invalidation updates all views. For example,
                // flags of 0x04 apply only the first button's style.
                final long n = dirtyFlags & 0x21L;
                final long n2 = dirtyFlags & 0x22L;
                final long n3 = dirtyFlags & 0x24L;
                boolean b = false;
                // The first button's style gets the inverse of enabled. When the enabled bit is
                // clear, b2 stays false and is not used.
                final boolean b2 = n3 != 0L ? !enabled3 : false;
                final long n4 = dirtyFlags & 0x28L;
                // In the same way, the second button's style gets the inverse of selected.
                if (n4 != 0L) {
                    if (selected2 != false) {
                        b = false;
                    }
                    else {
                        b = true;
                    }
                }
                // The long-click listener field is installed as the first button's ordinary click
                // listener.
                if ((dirtyFlags & 0x30L) != 0x0L) {
                    this.firstButton.setOnClickListener(longClickListener2);
                }
                if (n3 != 0L) {
                    ViewStyler.applyViewStyle(304091,this.firstButton, b2);
                }
                if (n != 0L) {
                    TextHelper.dispatch(247766,this.timeText, label);
                }
                if (n2 != 0L) {
                    this.secondButton.setOnClickListener(clickListener2);
                }
                if (n4 != 0L) {
                    ViewStyler.applyViewStyle(304091,this.secondButton, b);
                    return null;
                }
                return null;
            case 24:
                // Reports pending work whenever any dirty bit remains.
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            case 25:
                synchronized (this) {
                    // Replaces all bits with 32 alone, which every update mask in the rebind case
                    // matches.
                    this.dirtyFlags = 32L;
                }
                requestRebind();
                return null;
            case 26:
                final int intValue = (int)params[0];
                final Object o = params[1];
                final int intValue2 = (int)params[2];
                // No observable fields are watched, so a field change never triggers a rebind.
                return false;
            case 34:
                final int intValue3 = (int)params[0];
                final Object value = params[1];
                boolean variable = false;
                Label_0661: {
                    // Variable ids 5, 34, 25, 23 and 35 match the ids the setter cases pass to
                    // notifyPropertyChanged. Each is forwarded through invoke with the value cast
                    // to its expected type, and true is returned only for these five.
                    if (5 == intValue3) {
                        this.invoke(334112,(String)value);
                    }
                    else if (34 == intValue3) {
                        this.invoke(229003,(View.OnClickListener)value);
                    }
                    else if (25 == intValue3) {
                        this.invoke(30040,(Boolean)value);
                    }
                    else if (23 == intValue3) {
                        this.invoke(11269,(Boolean)value);
                    }
                    else {
                        if (35 != intValue3) {
                            variable = false;
                            break Label_0661;
                        }
                        this.invoke(48812,(View.OnClickListener)value);
                    }
                    variable = true;
                }
                return variable;
        }
        return super.invoke(index,params);
    }

    /**
     * Each override below passes its arguments to runBinding with its own operation id, so the
     * case it reaches depends on the same remainder.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return runBinding(i,objArr);
    }

    @Override
    public void executeBindings() {
        runBinding(187717);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) runBinding(304098);
    }

    @Override
    public void invalidateAll() {
        runBinding(176463);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (boolean) runBinding(247790, i, obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return (boolean) runBinding(266568, i, obj);
    }
}
