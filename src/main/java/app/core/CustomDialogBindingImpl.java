/*
 * Data-binding implementation for a row with an image, an icon view, a root layout and a title
 * text. Each setter case stores a variable, sets its dirty bit under the object lock, notifies the
 * property id and requests a rebind. The binding pass then takes and clears the bits and writes
 * only the views whose masks match. Every overridden entry point goes through dispatchOp, which
 * reduces the opcode by a DispatchKey-derived modulus and hands unmatched values to the
 * superclass's MTC. A click on the root forwards the current model to the viewModel.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomDialogBindingImpl extends ItemBinding2 implements Dispatchable20 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIds = null;
    // dirty flags
    public long dirtyBits = -1L;
    /**
     * Created once in the constructor and reused by every binding pass.
     */
    public final View.OnClickListener clickListener;

    public CustomDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks mapBindings for 4 slots, which the next constructor reads back as indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public CustomDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // Clears tags on the mapped views after lookup; setRootTag then links the root view to
        // this binding.
        thumbnailView.setTag(null);
        iconView.setTag(null);
        rootLayout.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler4(this, 1);
        invalidateAll();
    }

    private Object dispatchOp(final int opcode, final Object... payload) {
        final int op = opcode % (0xcf39c92e ^ DispatchKey.value());
        switch (op) {
            case 7:
                // Setter pattern shared by cases 7 to 12: store the value, OR in its own bit,
                // notify the property id and request a rebind. Setting mode, for example, sets
                // only 0x2, so the next pass runs only the text-colour block (mask 0x42).
                this.badgeDrawable = (Drawable) payload[0];
                synchronized (this) {
                    dirtyBits |= 0x10L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                return null;
            case 8:
                this.mode = (Integer) payload[0];
                synchronized (this) {
                    dirtyBits |= 0x2L;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
                return null;
            case 9:
                this.viewModel = (EventHub) payload[0];
                synchronized (this) {
                    dirtyBits |= 0x1L;
                }
                notifyPropertyChanged(13);
                super.requestRebind();
                return null;
            case 10:
                this.selected = (Boolean) payload[0];
                synchronized (this) {
                    dirtyBits |= 0x8L;
                }
                notifyPropertyChanged(21);
                super.requestRebind();
                return null;
            case 11:
                this.iconDrawable = (Drawable) payload[0];
                synchronized (this) {
                    dirtyBits |= 0x20L;
                }
                notifyPropertyChanged(42);
                super.requestRebind();
                return null;
            case 12:
                this.model = (RouteSelection) payload[0];
                synchronized (this) {
                    dirtyBits |= 0x4L;
                }
                notifyPropertyChanged(52);
                super.requestRebind();
                return null;
            case 24:
                synchronized (this) {
                    return dirtyBits != 0;
                }
            case 25:
                synchronized (this) {
                    // Assigns rather than ORs, so individual bits are replaced, and 0x40 alone
                    // satisfies every mask in the binding pass.
                    dirtyBits = 0x40L;
                }
                requestRebind();
                return null;
            case 26:
                // No observable fields are tracked, so field changes are never handled.
                return false;
            case 34:
                // Variable id routing: payload[0] is the id and payload[1] the value, re-entering
                // MTC with a setter opcode. Ids not listed return false. A null value for ids 7 or
                // 21 throws NullPointerException on unboxing.
                switch ((Integer) payload[0]) {
                    case 6:
                        MTC(240263, (Drawable) payload[1]);
                        return true;
                    case 7:
                        MTC(240264, ((Integer) payload[1]).intValue());
                        return true;
                    case 13:
                        MTC(225249, (EventHub) payload[1]);
                        return true;
                    case 21:
                        MTC(367902, ((Boolean) payload[1]).booleanValue());
                        return true;
                    case 42:
                        MTC(18781, (Drawable) payload[1]);
                        return true;
                    case 52:
                        MTC(225252, (RouteSelection) payload[1]);
                        return true;
                }
                return false;
            case 17: {
                long dirtyFlags = 0;
                // Snapshot and clear happen under the lock, so a setter that runs during the pass
                // marks its bit for the next pass instead of losing it.
                synchronized (this) {
                    dirtyFlags = dirtyBits;
                    dirtyBits = 0;
                }
                // Each variable is read into a local once, so the whole pass writes from one
                // consistent set of values.
                int modeValue = mode;
                java.lang.String titleValue = null;
                Drawable iconResId = badgeDrawable;
                boolean android_databinding_adapters_TextViewBindingAdaptersgetSpannableattributionConverterTRUEattributionConverterTLS = false;
                RouteSelection modelValue = model;
                int selectedMode = 0;
                boolean selectedValue = selected;
                Drawable src = iconDrawable;
                if ((dirtyFlags & 0x44L) != 0) {
                    if (modelValue != null) {
                        // read model values
                        titleValue = (String) modelValue.dispatch(326608);
                        android_databinding_adapters_TextViewBindingAdaptersgetSpannableattributionConverterTRUEattributionConverterTLS = modelValue.getTls();
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if ((dirtyFlags & 0x48L) != 0) {
                        // The selected state picks between the 0x100 and 0x80 flags before the
                        // visibility is chosen.
                        if (selectedValue) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // read selected ? VISIBLE : INVISIBLE
                    selectedMode = selectedValue ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // Writes badgeDrawable to thumbnailView when bit 0x10 or 0x40 is set.
                    ViewUtil.dispatch(120129, thumbnailView, iconResId);
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    // write iconView.visibility
                    this.iconView.setVisibility(selectedMode);
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // Writes iconDrawable to rootLayout when bit 0x20 or 0x40 is set.
                    ViewUtil.dispatch(120129, rootLayout, src);
                }
                if ((dirtyFlags & 0x44L) != 0) {
                    // write rootLayout click listener
                    ViewUtil.dispatch(11264, rootLayout, clickListener, android_databinding_adapters_TextViewBindingAdaptersgetSpannableattributionConverterTRUEattributionConverterTLS);
                    // write titleView text
                    TextHelper.dispatch(247766, titleView, titleValue);
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    // write titleView text color (mode)
                    this.titleView.setTextColor(modeValue);
                }
            }
            return null;
            case 3340: {
                // click callback
                final View view = (View) payload[1];
                EventHub viewModelValue = viewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = viewModelValue != null;
                // read model
                RouteSelection modelValue = model;
                // A click with no viewModel is ignored. model is passed as is, even when null.
                if (viewModelJavaLangObjectNull) {
                    viewModelValue.MTC(217734, modelValue);
                }
            }
            return null;
        }
        return super.MTC(op, payload);
    }

    @Override
    public Object MTC(final int opcode, final Object... payload) {
        return dispatchOp(opcode, payload);
    }

    @Override
    public void executeBindings() {
        dispatchOp(123899);
    }

    @Override
    public boolean hasPendingBindings() {
        // The cast unboxes the returned value, so a route that returns null would throw
        // NullPointerException.
        return (boolean) dispatchOp(214002);
    }

    @Override
    public void invalidateAll() {
        dispatchOp(75105);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchOp(285330, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (boolean) dispatchOp(292846, variableId, variable);
    }
}
