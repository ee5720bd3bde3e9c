/*
 * Data-binding class for a loan screen layout with two included bindings, contentBinding and
 * headerText, and six click callbacks. Dirty flags record what must be rebound. Bits 1 and 2 are
 * set by field changes from the two included binding types, bit 4 by a new TermsView view model,
 * and bit 8 by a full invalidation. The binding pass clears the flags under the lock, pushes the
 * view model into the header binding, attaches the listeners when needed and then executes both
 * included bindings. Each ClickHandler4 carries an index from 1 to 6, and the click branch maps
 * that index to one view-model action.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;

public class LoanBinding extends BalloonLayoutOverlayBinding implements Dispatchable20 {
    /**
     * Built once in the static block. It records the included layouts on view 1, which fill
     * binding slots 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 10 to 17 so that mapBindings can place those views in
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The six listeners are final and are created in the constructor, each with a fixed index.
     * They are attached to views only in a binding pass where bit 8 is set.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    /**
     * Bit set of pending rebind work. After construction, every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final CoordinatorLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final ImageButton mboundView2;

    @Override
    public boolean setVariable(int i, Object obj) {
        return ((Boolean) dispatchBinding(244044, Integer.valueOf(i), obj)).booleanValue();
    }

    // The operation is selected by the id reduced modulo the runtime key.
    private Object dispatchBinding(int id, Object... args) {
        int key = id % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (key == 2) {
            // Storing the view model sets bit 4, notifies property 13 and requests a rebind. Bit 4
            // falls in mask 12, so the next pass pushes the new model into the header binding.
            this.viewModel = (TermsView) args[0];
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
            return null;
        } else if (key == 6) {
            NotificationTemplateLinesBinding notificationTemplateLinesBinding = (NotificationTemplateLinesBinding) args[0];
            // Only a change id of 0 sets bit 1 and returns true. Any other id returns false, which
            // reports the change as not handled.
            if (((Integer) args[1]).intValue() != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (key == 7) {
            DetailBinding preferenceBinding = (DetailBinding) args[0];
            // Same rule as above for the DetailBinding, which sets bit 2 instead.
            if (((Integer) args[1]).intValue() != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (key == 17) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // rest of the pass runs sets fresh bits for the next pass instead of being wiped out
            // afterwards.
            long j;
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            TermsView termsView = this.viewModel;
            // Mask 12 covers bits 4 and 8. Example: after only a view-model change, j is 4, so 4 &
            // 12 is non-zero and the header is updated, while 4 & 8 is 0 and the listeners are not
            // rewired.
            if ((j & 12) != 0) {
                this.headerText.dispatch(15018, termsView);
            }
            // Listeners are attached only when bit 8 is set, not on every view-model change.
            // Mapping: index 5 to titleView, 2 to subtitleView, 6 to detailView, 1 to mboundView2,
            // 4 to primaryButton and 3 to secondaryButton.
            if ((8 & j) != 0) {
                this.titleView.setOnClickListener(this.mCallback5);
                this.subtitleView.setOnClickListener(this.mCallback2);
                this.detailView.setOnClickListener(this.mCallback6);
                this.mboundView2.setOnClickListener(this.mCallback1);
                this.primaryButton.setOnClickListener(this.mCallback4);
                // The secondary button gets its listener through ViewExtensionKt's single-click
                // helper instead of setOnClickListener.
                ViewExtensionKt.setOnSingleClickListener(this.secondaryButton, this.mCallback3);
            }
            // Both included bindings run after this binding's own work on every pass, whatever the
            // flags say.
            executeBindingsOn(this.contentBinding);
            executeBindingsOn(this.headerText);
            return null;
        } else if (key == 24) {
            // Any local dirty bit means pending work. Otherwise, pending work in either included
            // binding also counts.
            synchronized (this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            return this.contentBinding.hasPendingBindings() || this.headerText.hasPendingBindings();
        } else if (key == 25) {
            synchronized (this) {
                // The flags are set to exactly 8, not OR-ed. Bit 8 alone is enough for the next
                // pass to update the header and attach the listeners.
                this.mDirtyFlags = 8;
            }
            this.contentBinding.invalidateAll();
            this.headerText.invalidateAll();
            requestRebind();
            return null;
        } else if (key == 26) {
            int fieldId = ((Integer) args[0]).intValue();
            Object field = args[1];
            int fieldChange = ((Integer) args[2]).intValue();
            // Field id 0 is cast to NotificationTemplateLinesBinding and field id 1 to
            // DetailBinding; each is forwarded with its change id. Any other field id returns
            // false.
            if (fieldId == 0) {
                return (Boolean) dispatchBinding(78840, (NotificationTemplateLinesBinding) field, Integer.valueOf(fieldChange));
            }
            if (fieldId != 1) {
                return false;
            }
            return (Boolean) dispatchBinding(274049, (DetailBinding) field, Integer.valueOf(fieldChange));
        } else if (key == 31) {
            // The owner is also passed to both included bindings, so their observers follow the
            // same lifecycle.
            LifecycleOwner owner = (LifecycleOwner) args[0];
            super.setLifecycleOwner(owner);
            this.contentBinding.setLifecycleOwner(owner);
            this.headerText.setLifecycleOwner(owner);
            return null;
        } else if (key == 34) {
            int variableId = ((Integer) args[0]).intValue();
            Object variable = args[1];
            // Only variable id 13, the id notified when the view model is stored, is accepted. It
            // is cast to TermsView and stored through dispatch; any other id returns false.
            if (13 != variableId) {
                return false;
            }
            dispatch(206472, (TermsView) variable);
            return true;
        } else if (key != 3340) {
            return super.dispatch(key, args);
        }
        // Click branch. intValue matches a ClickHandler4 index from 1 to 6, and each index
        // triggers one fixed dispatch on the view model. Nothing happens when no view model is set
        // or when the index is outside 1 to 6.
        int intValue = ((Integer) args[0]).intValue();
        View view = (View) args[1];
        if (intValue == 1) {
            TermsView termsView = this.viewModel;
            boolean hasViewModel = termsView != null;
            if (hasViewModel) {
                termsView.dispatch(4271);
            }
            return null;
        } else if (intValue == 2) {
            TermsView termsView2 = this.viewModel;
            boolean hasViewModel2 = termsView2 != null;
            if (hasViewModel2) {
                termsView2.dispatch(251830);
            }
            return null;
        } else if (intValue == 3) {
            TermsView termsView3 = this.viewModel;
            boolean hasViewModel3 = termsView3 != null;
            if (hasViewModel3) {
                termsView3.dispatch(133573);
            }
            return null;
        } else if (intValue == 4) {
            TermsView termsView4 = this.viewModel;
            boolean hasViewModel4 = termsView4 != null;
            if (hasViewModel4) {
                termsView4.dispatch(306307);
            }
            return null;
        } else if (intValue == 5) {
            TermsView termsView5 = this.viewModel;
            boolean hasViewModel5 = termsView5 != null;
            if (hasViewModel5) {
                termsView5.dispatch(184313);
            }
            return null;
        } else if (intValue != 6) {
            return null;
        } else {
            TermsView termsView6 = this.viewModel;
            boolean hasViewModel6 = termsView6 != null;
            if (hasViewModel6) {
                termsView6.dispatch(262987);
            }
            return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchBinding(i, args);
    }

    static {
        // The binding array has 18 slots in total. The two includes are registered on view 1 at
        // slots 8 and 9, paired with the preference and notification_template_lines_media layouts.
        // Their tag names are built at class load time.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        short s2 = (short) (StringSeed.getIntKey() ^ 0x2c78);
        int[] codes = new int["".length()];
        CharStream charStream = new CharStream("");
        int i2 = 0;
        while (charStream.hasNext()) {
            int next = charStream.next();
            CodeStrategy logic = CodeStrategy.forCode(next);
            codes[i2] = logic.shift(s2 + i2 + logic.offset(next));
            i2++;
        }
        String str2 = new String(codes, 0, i2);
        short s3 = (short) (LayoutSeed.getIntKey() ^ 0x1627);
        int[] codes2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int i3 = 0;
        while (charStream2.hasNext()) {
            int next2 = charStream2.next();
            CodeStrategy logic2 = CodeStrategy.forCode(next2);
            codes2[i3] = logic2.shift(logic2.offset(next2) - (s3 ^ i3));
            i3++;
        }
        includes.setIncludes(1, new String[]{str2, new String(codes2, 0, i3)}, new int[]{8, 9}, new int[]{R.layout.preference, R.layout.notification_template_lines_media});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The views found by id take slots 10 to 17, the last eight of the 18 slots.
        sparseIntArray.put(R.id.rootLayout, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.imageButton, 12);
        sViewsWithIds.put(R.id.splitterView, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.subTitleView, 15);
        sViewsWithIds.put(R.id.logo, 16);
        sViewsWithIds.put(R.id.loan_header_text, 17);
    }

    public LoanBinding(DataBindingComponent component, View view) {
        // mapBindings fills an 18-element array from the inflated view using sIncludes and
        // sViewsWithIds. The next constructor then reads that array by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    public LoanBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The parent receives slots by position, with slots 9 and 8 being the included bindings.
        // The 2 is the number of observed local fields, which matches field ids 0 and 1 in the
        // field-change branch.
        super(component, view, 2, (NotificationTemplateLinesBinding) bindings[9], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[16], (DetailBinding) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (CustomFrameLayout2) bindings[10], (Button) bindings[5], (Button) bindings[4], (ConstraintLayout) bindings[14], (TextView) bindings[13], (FrameLayout) bindings[15]);
        // -1 marks every bit dirty until the first binding pass.
        this.mDirtyFlags = -1;
        // Registering the included bindings as contained ties their rebinds to this binding.
        setContainedBinding(this.headerText);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        ImageButton imageButton = (ImageButton) bindings[2];
        this.mboundView2 = imageButton;
        imageButton.setTag(null);
        setContainedBinding(this.contentBinding);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(view);
        // All six callbacks are assigned before invalidateAll requests the first pass, which reads
        // these fields to attach them.
        this.mCallback5 = new ClickHandler4(this, 5);
        this.mCallback6 = new ClickHandler4(this, 6);
        this.mCallback4 = new ClickHandler4(this, 4);
        this.mCallback2 = new ClickHandler4(this, 2);
        this.mCallback3 = new ClickHandler4(this, 3);
        this.mCallback1 = new ClickHandler4(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(202741, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchBinding(352900, new Object[0])).booleanValue();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchBinding(153940, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        dispatchBinding(274073, owner);
    }

    @Override
    public void executeBindings() {
        dispatchBinding(251535, new Object[0]);
    }
}
