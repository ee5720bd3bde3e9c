/*
 * Binds a handler, a title, a subtitle, a count and three booleans onto a form row made of a
 * LinearLayout, title text, EditText, checkable toggle, count text and subtitle text. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object lock, notifies its property id
 * and requests a rebind. executeBindings later takes a snapshot of the flags, clears them, and
 * pushes only the dirty values to the views. Bit 0x80 is set by invalidateAll and is part of every
 * mask, so a full invalidation rebinds everything. The setters are reached through dispatch codes
 * or setVariable ids.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormItemBinding extends ChronometerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80. Bits 1, 2, 4,
     * 8, 0x10, 0x20 and 0x40 belong to the handler, title, showSubtitle, checked, showCount, count
     * and subtitle in that order.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first bind that has a non-null handler and reused afterwards, so later
     * rebinds do not allocate a new holder.
     */
    public ClickDispatcher3 mStateHolder;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final CheckableImageView2 toggle;
    public final TextView countText;
    public final TextView subtitleText;

    public FormItemBinding(DataBindingComponent component, View view) {
        // mapBindings collects the six views of the layout into an array whose indices the next
        // constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public FormItemBinding(DataBindingComponent component, View view, Object[] views) {
        // The EditText at index 2 goes to the superclass, which exposes it as editText; the other
        // views are kept in this class.
        super(component, view, 0, (EditText) views[2]);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) views[1];
        this.titleText.setTag(null);
        this.toggle = (CheckableImageView2) views[3];
        this.toggle.setTag(null);
        this.countText = (TextView) views[4];
        this.countText.setTag(null);
        this.subtitleText = (TextView) views[5];
        this.subtitleText.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Call codes are reduced by a key computed at runtime before selecting the operation.
        int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        // Codes that match no case go to the superclass with the already reduced value, not the
        // original code.
        switch (reduced) {
            case 8:
                setHandler((Dispatchable16) args[0]);
                return null;
            case 9:
                setChecked((Boolean) args[0]);
                return null;
            case 10:
                setShowCount((Boolean) args[0]);
                return null;
            case 11:
                setCount((Integer) args[0]);
                return null;
            case 12:
                setTitle((String) args[0]);
                return null;
            case 13:
                setSubtitle((String) args[0]);
                return null;
            case 14:
                setShowSubtitle((Boolean) args[0]);
                return null;
            case 17:
                executeBindings();
                return null;
            case 24:
                return hasPendingBindings();
            case 25:
                invalidateAll();
                return null;
            case 26:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 34:
                return setVariable((Integer) args[0], args[1]);
            default:
                return super.dispatch(reduced, args);
        }
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock that
     * executeBindings also takes, notify the id that setVariable uses, then request a rebind. The
     * bit is set before the rebind request so the pending pass sees it.
     */
    private void setHandler(Dispatchable16 handler) {
        this.viewModel = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    private void setChecked(Boolean checked) {
        this.visibleFlag = checked;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    private void setShowCount(Boolean showCount) {
        this.activeFlag = showCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    private void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    private void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    private void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    private void setShowSubtitle(Boolean showSubtitle) {
        this.enabledFlag = showSubtitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen under one lock. A setter whose bit arrives after the clear
        // is picked up by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Dispatchable16 handler = this.viewModel;
        String title = this.title;
        Boolean showSubtitle = this.enabledFlag;
        Boolean checked = this.visibleFlag;
        Boolean showCount = this.activeFlag;
        Integer count = this.count;
        String subtitle = this.subtitle;
        // Each mask pairs one property bit with 0x80. For example, after setCount only 0x20 is
        // set, so countDirty is 0x20 and only the count text is refreshed. After invalidateAll
        // (0x80), every mask is non-zero.
        long handlerDirty = 0x81L & dirtyFlags;
        String countString = null;
        ClickDispatcher3 clickListener;
        // With a null handler the listener stays null. Because the listener is still applied
        // whenever the handler bit is dirty, the toggle's click listener is then cleared.
        if (handlerDirty != 0L && handler != null) {
            ClickDispatcher3 stateHolder = this.mStateHolder;
            if (stateHolder == null) {
                stateHolder = new ClickDispatcher3();
                this.mStateHolder = stateHolder;
            }
            clickListener = (ClickDispatcher3) stateHolder.dispatch(41295, handler);
        } else {
            clickListener = null;
        }
        long titleDirty = 0x82L & dirtyFlags;
        long showSubtitleDirty = 0x84L & dirtyFlags;
        // safeUnbox turns a null Boolean into false.
        boolean showSubtitleValue = showSubtitleDirty != 0L ? ViewDataBinding.safeUnbox(showSubtitle) : false;
        long checkedDirty = dirtyFlags & 0x88L;
        boolean checkedValue = checkedDirty != 0L ? ViewDataBinding.safeUnbox(checked) : false;
        long showCountDirty = dirtyFlags & 0x90L;
        boolean showCountValue = showCountDirty != 0L ? ViewDataBinding.safeUnbox(showCount) : false;
        long countDirty = dirtyFlags & 0xa0L;
        if (countDirty != 0L) {
            // The count is formatted through a string resource only when its bit is dirty.
            // Otherwise countString stays null and is not applied.
            countString = this.countText.getResources().getString(R.string.form_element_share_count, count);
        }
        long subtitleDirty = dirtyFlags & 0xc0L;
        // The checked value drives both the EditText styling and the toggle's checked state.
        if (checkedDirty != 0L) {
            ViewStyler.applyViewStyle(307837, this.editText, checkedValue);
            this.toggle.setChecked(checkedValue);
        }
        if (titleDirty != 0L) {
            TextHelper.dispatch(247766, this.titleText, title);
        }
        if (handlerDirty != 0L) {
            this.toggle.setOnClickListener(clickListener);
        }
        if (showCountDirty != 0L) {
            ViewStyler.applyViewStyle(63838, this.countText, showCountValue);
        }
        if (countDirty != 0L) {
            TextHelper.dispatch(247766, this.countText, countString);
        }
        if (showSubtitleDirty != 0L) {
            ViewStyler.applyViewStyle(304091, this.subtitleText, showSubtitleValue);
        }
        if (subtitleDirty != 0L) {
            TextHelper.dispatch(247766, this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change reports false and does not cause a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (13 == variableId) {
            setHandler((Dispatchable16) variable);
        } else if (48 == variableId) {
            setTitle((String) variable);
        } else if (56 == variableId) {
            setShowSubtitle((Boolean) variable);
        } else if (24 == variableId) {
            setChecked((Boolean) variable);
        } else if (27 == variableId) {
            setShowCount((Boolean) variable);
        } else if (45 == variableId) {
            setCount((Integer) variable);
        } else if (55 == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
