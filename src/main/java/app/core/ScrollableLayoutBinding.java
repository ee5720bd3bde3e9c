package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

/**
 * Concrete data binding over a checkable body view, a relative layout and two image views. It
 * holds two variables, a ViewCallback model and an enabled flag; setting either marks a bit in
 * mDirtyFlags and requests a rebind. The rebind step applies only the parts whose bits are set.
 * Four click listeners are kept in fields and pointed at the current model on each rebind. Every
 * override funnels into MTC, which leaves unmatched keys to the parent.
 */
public class ScrollableLayoutBinding extends CardSelectBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 5 to 8 of the array that mapBindings returns; the constructor reads slots 0 to 4
     * by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ClickHandlerE mAndroidViewViewOnClickListenerCb1;
    public DelegatingClickListener mAndroidViewViewOnClickListenerCb2;
    public ClickHandler3 mAndroidViewViewOnClickListenerCb3;
    public ClickHandler9 mAndroidViewViewOnClickListenerCb4;
    /**
     * Bit 1 marks the model changed, bit 2 the enabled flag, bit 4 a full refresh.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final ImageView mboundView3;
    public final ImageView mboundView4;

    static {
        sViewsWithIds.put(R.id.scrollIndicatorDown, 5);
        sViewsWithIds.put(R.id.scrollIndicatorUp, 6);
        sViewsWithIds.put(R.id.dimensions, 7);
        sViewsWithIds.put(R.id.textWatcher, 8);
    }

    public ScrollableLayoutBinding(DataBindingComponent eVar, View view) {
        // Nine slots, matching the indexes 0 to 8 read by the next constructor.
        this(eVar, view, ViewDataBinding.mapBindings(eVar, view, 9, sIncludes, sViewsWithIds));
    }

    public ScrollableLayoutBinding(DataBindingComponent eVar, View view, Object[] objArr) {
        super(eVar, view, 0, (ColorPresenter) objArr[7], (RelativeLayout) objArr[5], (TextView) objArr[6], (CheckableImageView2) objArr[1], (TextView) objArr[8]);
        // -1 sets every bit, so the first rebind applies both the listeners and the checked state.
        this.mDirtyFlags = -1;
        this.bodyView.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[2];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[3];
        this.mboundView3 = imageView;
        imageView.setTag((Object) null);
        ImageView imageView2 = (ImageView) objArr[4];
        this.mboundView4 = imageView2;
        imageView2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        MTC(255289);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) MTC(236526);
    }

    @Override
    public void invalidateAll() {
        MTC(371671);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (Boolean) MTC(221512, i, obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return (Boolean) MTC(266568, i, obj);
    }

    // Routes a call to the binding step selected by its key.
    @Override
    public Object MTC(int i, Object... varArgs) {
        Object valueWithKey;
        int i2 = i % (0xcf39c92e ^ DispatchKey.seed());
        switch (i2) {
            case 3:
                this.model = (ViewCallback) varArgs[0];
                // Bits are set under the object lock because the rebind step reads and clears them
                // under the same lock.
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                // 13 is also the id that case 34 routes to the model.
                notifyPropertyChanged(13);
                super.requestRebind();
                return null;
            case 4:
                this.enabled = (Boolean) varArgs[0];
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                notifyPropertyChanged(22);
                super.requestRebind();
                return null;
            case 17: {
                long j;
                synchronized (this) {
                    j = this.mDirtyFlags;
                    // Reading and clearing in one locked step means a change that arrives during
                    // this rebind sets fresh bits and is applied on a later pass instead of being
                    // lost.
                    this.mDirtyFlags = 0;
                }
                ViewCallback viewCallback = this.model;
                Boolean bool = this.enabled;
                boolean z = false;
                ClickHandler3 aeVar2 = null;
                ClickHandlerE eVar2;
                ClickHandler9 bVar2;
                DelegatingClickListener tVar2;
                // Mask 5 is the model bit plus the refresh bit. After a full refresh j is 4, and 4
                // & 5 = 4, so the listeners are rebuilt even with the model bit clear. A null
                // model leaves all four listeners null, and the views below then get null click
                // listeners.
                if ((5 & j) != 0 && viewCallback != null) {
                    ClickHandlerE eVar = this.mAndroidViewViewOnClickListenerCb1;
                    if (eVar == null) {
                        eVar = new ClickHandlerE();
                        this.mAndroidViewViewOnClickListenerCb1 = eVar;
                    }
                    // Each handler is created once and kept in its field; its dispatch call is
                    // handed the current model, and the returned object is the listener installed
                    // below.
                    eVar2 = (ClickHandlerE) eVar.dispatch(232749, viewCallback);
                    ClickHandler9 bVar = this.mAndroidViewViewOnClickListenerCb4;
                    if (bVar == null) {
                        bVar = new ClickHandler9();
                        this.mAndroidViewViewOnClickListenerCb4 = bVar;
                    }
                    bVar2 = (ClickHandler9) bVar.dispatch(71327, viewCallback);
                    ClickHandler3 aeVar = this.mAndroidViewViewOnClickListenerCb3;
                    if (aeVar == null) {
                        aeVar = new ClickHandler3();
                        this.mAndroidViewViewOnClickListenerCb3 = aeVar;
                    }
                    aeVar2 = (ClickHandler3) aeVar.dispatch(270289, viewCallback);
                    DelegatingClickListener tVar = this.mAndroidViewViewOnClickListenerCb2;
                    if (tVar == null) {
                        tVar = new DelegatingClickListener();
                        this.mAndroidViewViewOnClickListenerCb2 = tVar;
                    }
                    tVar2 = (DelegatingClickListener) tVar.dispatch(48803, viewCallback);
                } else {
                    eVar2 = null;
                    tVar2 = null;
                    bVar2 = null;
                }
                // Mask 6 is the enabled bit plus the refresh bit; safeUnbox turns a null Boolean
                // into false, so the body view is then unchecked.
                if ((6 & j) != 0) {
                    z = ViewDataBinding.safeUnbox(bool);
                }
                if ((6 & j) != 0) {
                    this.bodyView.setChecked(z);
                }
                if ((j & 5) != 0) {
                    this.bodyView.setOnClickListener(aeVar2);
                    this.mboundView1.setOnClickListener(eVar2);
                    this.mboundView3.setOnClickListener(tVar2);
                    this.mboundView4.setOnClickListener(bVar2);
                }
                return null;
            }
            case 24:
                synchronized (this) {
                    // Any set bit means a rebind is still pending.
                    valueWithKey = this.mDirtyFlags != 0 ? Boolean.TRUE : Boolean.FALSE;
                }
                return valueWithKey;
            case 25:
                synchronized (this) {
                    // Sets only the refresh bit, which both masks in the rebind include, so every
                    // part is applied again.
                    this.mDirtyFlags = 4;
                }
                requestRebind();
                return null;
            case 26:
                ((Integer) varArgs[0]).intValue();
                Object obj = varArgs[1];
                ((Integer) varArgs[2]).intValue();
                // No observed fields are tracked here, so a field change never triggers a rebind
                // and false is always returned.
                return Boolean.FALSE;
            case 34:
                int intValue3 = (Integer) varArgs[0];
                Object obj2 = varArgs[1];
                // Variable id 13 sets the model and 22 sets the enabled flag, the same ids the
                // setters notify; any other id is refused with false.
                if (13 == intValue3) {
                    MTC(285307, (ViewCallback) obj2);
                } else if (22 != intValue3) {
                    return Boolean.FALSE;
                } else {
                    MTC(138902, (Boolean) obj2);
                }
                return Boolean.TRUE;
            default:
                // Unmatched cases hand the reduced remainder to the parent binding.
                return super.MTC(i2, varArgs);
        }
    }
}
