/*
 * Data binding for a passcode screen: it looks up ten keypad keys, four indicator dots, message
 * text, back and action buttons, and updates them from five bound variables. Each setter stores a
 * variable, ORs its bit into pendingFlags and requests a rebind; the rebind pass takes and clears
 * those bits under the lock and refreshes only views whose mask matches. Every entry point funnels
 * through dispatchBinding, which reduces its code modulo a key-derived divisor and passes
 * unmatched remainders to the superclass.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public class PasscodeBinding extends ActivityPasscodeBinding implements Dispatchable20 {

    /**
     * No included layouts; passed to mapBindings as is.
     */
    public static final ViewDataBinding.IncludedLayouts emptyIncludes = null;
    /**
     * Maps view ids that carry no binding tag to slots in the bindings array; filled by the static
     * block.
     */
    public static final SparseIntArray sViewIdsToIndex = new SparseIntArray();

    /**
     * Click adapters for submit, action key and back, created lazily on the first rebind that has
     * a view model and reused afterwards.
     */
    public ClickHandler2 confirmClickListener;
    public ClickHandler11 backClickListener;
    public ClickHandlerD actionKeyClickListener;
    /**
     * Dirty bits: 1 passcodeVisible, 2 presenter, 4 navigator, 8 viewModel, 16 isEnabled, 32 full
     * refresh; starts with every bit set.
     */
    public long pendingFlags = -1L;

    public final RelativeLayout rootLayout;
    public final ImageView key3Image;
    public final ImageView key4Image;
    public final ImageView key5Image;
    public final ImageView key6Image;
    public final ImageView key7Image;
    public final ImageView key8Image;
    public final ImageView key9Image;
    public final ImageView key10Image;
    public final ImageView actionKeyImage;
    public final LinearLayout indicatorLayout;
    public final ImageView dot1Image;
    public final ImageButton backButton;
    public final ImageView dot2Image;
    public final ImageView dot3Image;
    public final ImageView dot4Image;
    public final ImageView key1Image;
    public final ImageView key2Image;

    /**
     * Keypad listeners, created once in the constructor and attached only on a full-refresh pass.
     */
    public final View.OnClickListener key6Listener;
    public final View.OnClickListener key2Listener;
    public final View.OnClickListener key9Listener;
    public final View.OnClickListener key5Listener;
    public final View.OnClickListener key1Listener;
    public final View.OnClickListener key8Listener;
    public final View.OnClickListener key4Listener;
    public final View.OnClickListener key10Listener;
    public final View.OnClickListener key7Listener;
    public final View.OnClickListener key3Listener;

    static {
        // Slots 21 and 22 are the logo and the passcode field container, matching the ImageView
        // and LinearLayout casts in the constructor.
        sViewIdsToIndex.put(R.id.logo, 21);
        sViewIdsToIndex.put(R.id.passcode_fields, 22);
    }

    public PasscodeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 23-slot array, indices 0 to 22, with the views found under view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, emptyIncludes, sViewIdsToIndex));
    }

    /**
     * Slots 7, 1, 6, 21 and 22 go to the superclass constructor; every other slot is kept in a
     * field of this class, and each bound view's tag is cleared after lookup.
     */
    public PasscodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[7], (TextView) bindings[1], (FrameLayout) bindings[6],
                (ImageView) bindings[21], (LinearLayout) bindings[22]);
        super.submitButton.setTag(null);
        super.messageText.setTag(null);
        super.container.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        key3Image = (ImageView) bindings[10];
        key3Image.setTag(null);
        key4Image = (ImageView) bindings[11];
        key4Image.setTag(null);
        key5Image = (ImageView) bindings[12];
        key5Image.setTag(null);
        key6Image = (ImageView) bindings[13];
        key6Image.setTag(null);
        key7Image = (ImageView) bindings[14];
        key7Image.setTag(null);
        key8Image = (ImageView) bindings[15];
        key8Image.setTag(null);
        key9Image = (ImageView) bindings[16];
        key9Image.setTag(null);
        key10Image = (ImageView) bindings[17];
        key10Image.setTag(null);
        actionKeyImage = (ImageView) bindings[18];
        actionKeyImage.setTag(null);
        indicatorLayout = (LinearLayout) bindings[19];
        indicatorLayout.setTag(null);
        dot1Image = (ImageView) bindings[2];
        dot1Image.setTag(null);
        backButton = (ImageButton) bindings[20];
        backButton.setTag(null);
        dot2Image = (ImageView) bindings[3];
        dot2Image.setTag(null);
        dot3Image = (ImageView) bindings[4];
        dot3Image.setTag(null);
        dot4Image = (ImageView) bindings[5];
        dot4Image.setTag(null);
        key1Image = (ImageView) bindings[8];
        key1Image.setTag(null);
        key2Image = (ImageView) bindings[9];
        key2Image.setTag(null);
        // Associates this binding with its root view.
        setRootTag(view);
        // Each keypad listener is a ClickHandler4 holding this binding and a key id from 1 to 10.
        key6Listener = new ClickHandler4(this, 6);
        key2Listener = new ClickHandler4(this, 2);
        key9Listener = new ClickHandler4(this, 9);
        key5Listener = new ClickHandler4(this, 5);
        key1Listener = new ClickHandler4(this, 1);
        key8Listener = new ClickHandler4(this, 8);
        key4Listener = new ClickHandler4(this, 4);
        key10Listener = new ClickHandler4(this, 10);
        key7Listener = new ClickHandler4(this, 7);
        key3Listener = new ClickHandler4(this, 3);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // executeBindings, hasPendingBindings, setVariable, invalidateAll and onFieldChange each
        // forward a fixed code and their arguments to dispatchBinding and cast its result.
        dispatchBinding(7525);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(11286);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchBinding(7542, variableId, variable);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(37565);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(270314, localFieldId, object, fieldId);
    }


    /**
     * Switches on the remainder: 6 to 10 set variables, 17 applies pending changes, 24 and 25
     * query and reset the dirty bits, 26 takes onFieldChange-shaped arguments, 34 routes variable
     * ids, 3340 handles keypad clicks.
     */
    private Object dispatchBinding(int i, Object... args) {
        int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            // Each setter case stores its variable, ORs its dirty bit under the lock, notifies the
            // matching property id and schedules a rebind; the view model uses bit 8 and property
            // 5.
            case 6: {
                super.viewModel = (ViewLifecycleListener) args[0];
                synchronized (this) {
                    this.pendingFlags |= 8L;
                }
                this.notifyPropertyChanged(5);
                super.requestRebind();
                return null;
            }
            case 7: {
                // Presenter: bit 2, property 11.
                super.presenter = (FilterItem) args[0];
                synchronized (this) {
                    this.pendingFlags |= 2L;
                }
                this.notifyPropertyChanged(11);
                super.requestRebind();
                return null;
            }
            case 8: {
                // Navigator: bit 4, property 13.
                super.navigator = (VersionNumbers) args[0];
                synchronized (this) {
                    this.pendingFlags |= 4L;
                }
                this.notifyPropertyChanged(13);
                super.requestRebind();
                return null;
            }
            case 9: {
                // Passcode visibility: bit 1, property 15; unboxing a null argument throws
                // NullPointerException.
                super.passcodeVisible = (Boolean) args[0];
                synchronized (this) {
                    this.pendingFlags |= 1L;
                }
                this.notifyPropertyChanged(15);
                super.requestRebind();
                return null;
            }
            case 10: {
                // Enabled flag: bit 16, property 16; same unboxing rule as above.
                super.isEnabled = (Boolean) args[0];
                synchronized (this) {
                    this.pendingFlags |= 16L;
                }
                this.notifyPropertyChanged(16);
                super.requestRebind();
                return null;
            }
            case 17: {
                // Takes and clears the dirty bits in one locked step, so a setter running
                // afterwards sets fresh bits for the next pass instead of being lost.
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.pendingFlags;
                    this.pendingFlags = 0L;
                }
                // Variables are read into locals once so every view update in this pass sees the
                // same values.
                boolean passcodeVisible = super.passcodeVisible;
                FilterItem presenter = super.presenter;
                VersionNumbers navigator = super.navigator;
                ViewLifecycleListener viewModel = super.viewModel;
                boolean enabled = super.isEnabled;
                int textColor;
                String message;
                int backgroundColor;
                // Presenter supplies text color, message and background color when bit 2 or 32 is
                // set; with no presenter they fall back to 0, null and 0, which are still applied
                // below.
                if ((dirtyFlags & 0x22L) != 0L && presenter != null) {
                    textColor = (Integer) presenter.dispatch(86345);
                    message = (String) presenter.dispatch(364140);
                    backgroundColor = (Integer) presenter.dispatch(18771);
                } else {
                    backgroundColor = 0;
                    textColor = 0;
                    message = null;
                }
                // Navigator mask 0x24 covers bit 4 and the full-refresh bit 32.
                long navigatorFlags = dirtyFlags & 0x24L;
                boolean actionKeyVisible;
                Drawable dot2Drawable;
                Drawable dot4Drawable;
                Drawable dot1Drawable;
                Drawable dot3Drawable;
                if (navigatorFlags != 0L) {
                    int enteredDigits;
                    if (navigator != null) {
                        actionKeyVisible = navigator.isActionKeyVisible();
                        enteredDigits = navigator.getEnteredDigits();
                    } else {
                        // A missing navigator counts as no digits entered and a hidden action key.
                        enteredDigits = 0;
                        actionKeyVisible = false;
                    }
                    // Dot n is filled once at least n digits are entered; for example 3 digits
                    // gives dots 1 to 3 filled and dot 4 blank.
                    boolean dot2Filled = enteredDigits >= 2;
                    boolean dot4Filled = enteredDigits >= 4;
                    boolean dot1Filled = enteredDigits >= 1;
                    boolean dot3Filled = enteredDigits >= 3;
                    if (navigatorFlags != 0L) {
                        dirtyFlags |= dot2Filled ? 2048L : 1024L;
                    }
                    if ((dirtyFlags & 0x24L) != 0L) {
                        dirtyFlags |= dot4Filled ? 128L : 64L;
                    }
                    if ((dirtyFlags & 0x24L) != 0L) {
                        dirtyFlags |= dot1Filled ? 512L : 256L;
                    }
                    if ((dirtyFlags & 0x24L) != 0L) {
                        dirtyFlags |= dot3Filled ? 8192L : 4096L;
                    }
                    // Each dot's drawable is fetched through ContextHelper with that dot's own
                    // context, choosing passcode_filled or passcode_blank.
                    dot2Drawable = dot2Filled
                            ? (Drawable) ContextHelper.dispatch(56312, dot2Image.getContext(),
                            Integer.valueOf(R.drawable.passcode_filled))
                            : (Drawable) ContextHelper.dispatch(56312, dot2Image.getContext(), Integer.valueOf(R.drawable.passcode_blank));
                    dot4Drawable = dot4Filled
                            ? (Drawable) ContextHelper.dispatch(56312, dot4Image.getContext(),
                            Integer.valueOf(R.drawable.passcode_filled))
                            : (Drawable) ContextHelper.dispatch(56312, dot4Image.getContext(), Integer.valueOf(R.drawable.passcode_blank));
                    dot1Drawable = dot1Filled
                            ? (Drawable) ContextHelper.dispatch(56312, dot1Image.getContext(),
                            Integer.valueOf(R.drawable.passcode_filled))
                            : (Drawable) ContextHelper.dispatch(56312, dot1Image.getContext(), Integer.valueOf(R.drawable.passcode_blank));
                    dot3Drawable = dot3Filled
                            ? (Drawable) ContextHelper.dispatch(56312, dot3Image.getContext(),
                            Integer.valueOf(R.drawable.passcode_filled))
                            : (Drawable) ContextHelper.dispatch(56312, dot3Image.getContext(), Integer.valueOf(R.drawable.passcode_blank));
                } else {
                    // These nulls are never applied, because the dot and action-key updates below
                    // run only under the same navigator mask.
                    dot3Drawable = null;
                    dot4Drawable = null;
                    dot1Drawable = null;
                    actionKeyVisible = false;
                    dot2Drawable = null;
                }
                // View-model mask 0x28 covers bit 8 and bit 32.
                long viewModelFlags = dirtyFlags & 0x28L;
                ClickHandler2 confirmListener;
                ClickHandlerD actionKeyListener;
                ClickHandler11 backListener;
                // Each cached adapter's dispatch is given the current view model, and its result
                // is the listener attached below.
                if (viewModelFlags != 0L && viewModel != null) {
                    ClickHandler2 confirmValue = this.confirmClickListener;
                    if (confirmValue == null) {
                        confirmValue = new ClickHandler2();
                        this.confirmClickListener = confirmValue;
                    }
                    confirmListener = (ClickHandler2) confirmValue.dispatch(41295, viewModel);
                    ClickHandlerD actionKeyValue = this.actionKeyClickListener;
                    if (actionKeyValue == null) {
                        actionKeyValue = new ClickHandlerD();
                        this.actionKeyClickListener = actionKeyValue;
                    }
                    actionKeyListener = (ClickHandlerD) actionKeyValue.dispatch(289059, viewModel);
                    ClickHandler11 backValue = this.backClickListener;
                    if (backValue == null) {
                        backValue = new ClickHandler11();
                        this.backClickListener = backValue;
                    }
                    backListener = (ClickHandler11) backValue.dispatch2(255273, viewModel);
                } else {
                    // With no view model but the mask set, all three click listeners are cleared
                    // to null.
                    confirmListener = null;
                    actionKeyListener = null;
                    backListener = null;
                }
                long enabledFlags = dirtyFlags & 0x30L;
                if (viewModelFlags != 0L) {
                    super.submitButton.setOnClickListener(confirmListener);
                    actionKeyImage.setOnClickListener(actionKeyListener);
                    backButton.setOnClickListener(backListener);
                }
                // Message text gets its background from ColorDrawableFactory, then the presenter's
                // message and text color.
                if ((0x22L & dirtyFlags) != 0L) {
                    ViewUtil.dispatch(120129, super.messageText,
                            (ColorDrawable) ColorDrawableFactory.create(285305, backgroundColor));
                    TextHelper.dispatch(247766, super.messageText, message);
                    super.messageText.setTextColor(textColor);
                }
                // Enabled mask 0x30 restyles the container through ViewStyler with the enabled
                // value.
                if (enabledFlags != 0L) {
                    ViewStyler.applyViewStyle(63838, super.container, enabled);
                }
                // Mask 0x20 matches only a full refresh, so keypad listeners are attached on that
                // pass and left alone when single variables change.
                if ((0x20L & dirtyFlags) != 0L) {
                    key3Image.setOnClickListener(key3Listener);
                    key4Image.setOnClickListener(key4Listener);
                    key5Image.setOnClickListener(key5Listener);
                    key6Image.setOnClickListener(key6Listener);
                    key7Image.setOnClickListener(key7Listener);
                    key8Image.setOnClickListener(key8Listener);
                    key9Image.setOnClickListener(key9Listener);
                    key10Image.setOnClickListener(key10Listener);
                    key1Image.setOnClickListener(key1Listener);
                    key2Image.setOnClickListener(key2Listener);
                }
                // Navigator changes update the action key's visibility value and all four dot
                // drawables together.
                if ((dirtyFlags & 0x24L) != 0L) {
                    ViewStyler.applyViewStyle(63838, actionKeyImage, actionKeyVisible);
                    ViewStyler.applyViewStyle(262793, dot1Image, dot1Drawable);
                    ViewStyler.applyViewStyle(262793, dot2Image, dot2Drawable);
                    ViewStyler.applyViewStyle(262793, dot3Image, dot3Drawable);
                    ViewStyler.applyViewStyle(262793, dot4Image, dot4Drawable);
                }
                // Mask 0x21: passcode visibility or a full refresh drives the indicator layout.
                if ((dirtyFlags & 0x21L) != 0L) {
                    ViewStyler.applyViewStyle(322863, indicatorLayout, passcodeVisible);
                }
                return null;
            }
            case 24: {
                // Reports pending work while any dirty bit is set, including the initial all-bits
                // value.
                synchronized (this) {
                    return this.pendingFlags != 0L;
                }
            }
            case 25: {
                synchronized (this) {
                    // Replaces all bits with 32, which every view mask includes, so the next pass
                    // refreshes every view.
                    this.pendingFlags = 32L;
                }
                requestRebind();
                return null;
            }
            // Unboxes the id and field arguments and always returns false, so no field change
            // marks the binding dirty.
            case 26: {
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                return false;
            }
            case 34: {
                // Routes a variable id to the setter codes: 15 and 16 expect Boolean, 11
                // FilterItem, 13 VersionNumbers, 5 ViewLifecycleListener; the ids match the
                // property ids the setters notify, and any other id returns false.
                int variableId = (Integer) args[0];
                Object variable = args[1];
                if (15 == variableId) {
                    this.dispatch(127645, ((Boolean) variable).booleanValue());
                    return true;
                }
                if (11 == variableId) {
                    this.dispatch(213985, (FilterItem) variable);
                    return true;
                }
                if (13 == variableId) {
                    this.dispatch(112628, (VersionNumbers) variable);
                    return true;
                }
                if (5 == variableId) {
                    this.dispatch(75086, (ViewLifecycleListener) variable);
                    return true;
                }
                if (16 != variableId) {
                    return false;
                }
                this.dispatch(356640, ((Boolean) variable).booleanValue());
                return true;
            }
            case 3340: {
                // Keypad callbacks: keys 1 to 9 pass their own number, key 10 passes 0.
                int sourceId = (Integer) args[0];
                View view = (View) args[1];
                switch (sourceId) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9: {
                        // The view model is read at click time, so a click while none is set does
                        // nothing.
                        ViewLifecycleListener listener = super.viewModel;
                        if (listener != null) {
                            listener.onViewStateChanged(view, sourceId);
                        }
                        return null;
                    }
                    case 10: {
                        ViewLifecycleListener listener = super.viewModel;
                        if (listener != null) {
                            listener.onViewStateChanged(view, 0);
                        }
                        return null;
                    }
                    // Ids outside 1 to 10 are ignored.
                    default:
                        return null;
                }
            }
            default:
                // Unmatched remainders go to ActivityPasscodeBinding's dispatch.
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchBinding(i, args);
    }

}
