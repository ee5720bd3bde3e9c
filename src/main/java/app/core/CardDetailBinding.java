/*
 * Binds a card detail screen's views to six variables: title, subtitle, expanded and selected
 * flags, a card colour and a ViewCallbacks object. Each setter case stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. The rebind case takes and clears those bits, then updates
 * only the views whose inputs changed. It creates the listener factories once and reattaches
 * listeners built for the current callbacks. Every data-binding entry point calls dispatchInternal
 * with a fixed code, and reduced codes with no local case go on to the superclass.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.extensions.ViewExtensionKt;
import jp.co.welnolia.cardapp.model.domain.CardColor;

public class CardDetailBinding extends CardSelectBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view a slot in the 24-entry bindings array that mapBindings fills; slots
     * 14 to 23 must match the casts in the constructor below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener factories, created lazily in the rebind case and reused on later rebinds.
     */
    public ThirdIconClickHandler thirdIconHandler;
    public FirstIconClickHandler firstIconHandler;
    public ViewClickListener viewClickHandler;
    public ClickDispatcher4 loanButtonHandler;
    public OkClickHandler okHandler;
    public ButtonClickHandler buttonHandler;
    public SingleClickHandler singleClickHandler;
    /**
     * Bits mark variables changed since the last rebind: 1 title, 2 expanded, 4 subtitle, 8
     * callbacks, 16 selected, 32 colour, 64 full rebind. The start value -1 has every bit set, so
     * every mask in the rebind case matches until that case first clears it.
     */
    public long mDirtyFlags = -1L;
    public final Button button;
    public final ImageView expandImage;
    public final TextView subtitleView;

    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.pager, 15);
        sViewsWithIds.put(R.id.card_number_container, 16);
        sViewsWithIds.put(R.id.pager_indicator, 17);
        sViewsWithIds.put(R.id.loan_header_text, 18);
        sViewsWithIds.put(R.id.loan_header_arrow, 19);
        sViewsWithIds.put(R.id.loan_layout, 20);
        sViewsWithIds.put(R.id.text_loan_inquiry, 21);
        sViewsWithIds.put(R.id.bold_text_loan_inquiry, 22);
        sViewsWithIds.put(R.id.version_text, 23);
    }

    public CardDetailBinding(DataBindingComponent bindingComponent, View view) {
        // A size of 24 covers slots 0 to 23, which the other constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    public CardDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the mapped views in the superclass's fixed parameter order. For example, slot 14
        // (toolbar) becomes the CustomFrameLayout2 and slot 15 (pager) becomes the ViewPager.
        super(bindingComponent, view, 0, (LinearLayout) bindings[7], (TextView) bindings[22], (ImageView) bindings[8], (ImageView) bindings[5], (ImageView) bindings[13], (ImageView) bindings[4], (LinearLayout) bindings[16], (TextView) bindings[6], (CoordinatorLayout) bindings[0], (TextView) bindings[1], (ConstraintLayout) bindings[12], (ImageView) bindings[19], (TextView) bindings[18], (AnimationHost) bindings[20], (LinearLayout) bindings[11], (ViewPager) bindings[15], (TabLayout) bindings[17], (LinearLayout) bindings[9], (TextView) bindings[21], (CustomFrameLayout2) bindings[14], (TextView) bindings[23]);
        this.rootLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.LoanButton.setTag(null);
        this.tabs.setTag(null);
        // Unlike its neighbours, this view gets a tag built by PermissionHelper.decodeScrambled
        // from keys mixed with SecureRandomSource values.
        this.LoanHeaderText.setTag(PermissionHelper.decodeScrambled("", (short) (SecureRandomSource.nextInt2() ^ 0x253c), (short) (SecureRandomSource.nextInt2() ^ 0x2def)));
        this.PageView.setTag(null);
        Button button = (Button) bindings[10];
        this.button = button;
        button.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.expandImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.subtitleView = textView;
        textView.setTag(null);
        this.CardNumberContainer.setTag(null);
        this.footnote.setTag(null);
        // Registers the root with this binding and then calls invalidateAll before any rebind has
        // run.
        setRootTag(view);
        invalidateAll();
    }

    private Object dispatchInternal(int code, Object... args) {
        Boolean result = null;
        // Reduces the code by the same run-time modulus as the other dispatchers; only the reduced
        // op selects a case.
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 7: {
                // Title setter: it stores the value, sets dirty bit 1 under the lock, notifies
                // property id 2 and requests a rebind. The five setter cases below follow the same
                // steps.
                super.title = (String) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                break;
            }
            case 9: {
                // Callbacks use bit 8 and property id 5. The click-listener mask 72 includes this
                // bit, so new callbacks rewire every listener.
                super.state = (ViewCallbacks) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
                break;
            }
            case 11: {
                // Selected flag: bit 16, property id 7.
                super.isSelected = (Boolean) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                notifyPropertyChanged(7);
                super.requestRebind();
                break;
            }
            case 8: {
                // Subtitle: bit 4, property id 3.
                super.subtitle = (String) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
                break;
            }
            case 10: {
                // Card colour: bit 32, property id 6.
                super.cardColor = (CardColor) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                break;
            }
            case 12: {
                // Expanded flag: bit 2, property id 8.
                super.isExpanded = (Boolean) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                notifyPropertyChanged(8);
                super.requestRebind();
                break;
            }
            case 17: {
                long dirtyFlags;
                int bgColorRes;
                int textColorRes;
                // Reads and clears the flags in one locked step. A setter that runs during this
                // pass then marks its bit for the next rebind, and the change is not lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                // Each variable is read once into a local, and every step below uses that local.
                String title = this.title;
                boolean expanded = this.isExpanded;
                String subtitle = this.subtitle;
                ViewCallbacks callbacks = this.state;
                boolean selected = this.isSelected;
                CardColor cardColor = this.cardColor;
                boolean notSelected = false;
                FirstIconClickHandler firstIconClickHandler = null;
                ViewClickListener viewClickListener = null;
                ThirdIconClickHandler thirdIconClickHandler = null;
                OkClickHandler okClickHandler = null;
                SingleClickHandler singleClick = null;
                ClickDispatcher4 clickDispatcher = null;
                ButtonClickHandler buttonClickHandler = null;
                // Listeners are created once and then rebound to the current callbacks
                if ((dirtyFlags & 72) != 0 && callbacks != null) {
                    // When callbacks is null but bit 8 or 64 is set, this block is skipped and
                    // every listener local stays null. The attach step below then sets null
                    // listeners, removing the old ones.
                    ViewClickListener viewClickFactory = this.viewClickHandler;
                    if (viewClickFactory == null) {
                        viewClickFactory = new ViewClickListener();
                        this.viewClickHandler = viewClickFactory;
                    }
                    // The factory's dispatch returns the listener built for these callbacks; the
                    // result is cast to the factory's own type.
                    viewClickListener = (ViewClickListener) viewClickFactory.dispatch(123883, callbacks);
                    OkClickHandler okFactory = this.okHandler;
                    if (okFactory == null) {
                        okFactory = new OkClickHandler();
                        this.okHandler = okFactory;
                    }
                    okClickHandler = (OkClickHandler) okFactory.dispatch(330353, callbacks);
                    SingleClickHandler singleClickFactory = this.singleClickHandler;
                    if (singleClickFactory == null) {
                        singleClickFactory = new SingleClickHandler();
                        this.singleClickHandler = singleClickFactory;
                    }
                    singleClick = (SingleClickHandler) singleClickFactory.dispatch(364139, callbacks);
                    ClickDispatcher4 dispatcherFactory = this.loanButtonHandler;
                    if (dispatcherFactory == null) {
                        dispatcherFactory = new ClickDispatcher4();
                        this.loanButtonHandler = dispatcherFactory;
                    }
                    clickDispatcher = (ClickDispatcher4) dispatcherFactory.dispatch(247765, callbacks);
                    ButtonClickHandler buttonFactory = this.buttonHandler;
                    if (buttonFactory == null) {
                        buttonFactory = new ButtonClickHandler();
                        this.buttonHandler = buttonFactory;
                    }
                    buttonClickHandler = (ButtonClickHandler) buttonFactory.dispatch(270289, callbacks);
                    FirstIconClickHandler firstIconFactory = this.firstIconHandler;
                    if (firstIconFactory == null) {
                        firstIconFactory = new FirstIconClickHandler();
                        this.firstIconHandler = firstIconFactory;
                    }
                    firstIconClickHandler = (FirstIconClickHandler) firstIconFactory.dispatch(191455, callbacks);
                    ThirdIconClickHandler thirdIconFactory = this.thirdIconHandler;
                    if (thirdIconFactory == null) {
                        thirdIconFactory = new ThirdIconClickHandler();
                        this.thirdIconHandler = thirdIconFactory;
                    }
                    thirdIconClickHandler = (ThirdIconClickHandler) thirdIconFactory.dispatch(334107, callbacks);
                }
                // Mask 80 is bits 16 and 64, meaning selection changed or a full rebind;
                // notSelected is only needed on that path.
                long selectedDirty = dirtyFlags & 80;
                if (selectedDirty != 0) {
                    notSelected = !selected;
                }
                // Mask 96 is bits 32 and 64. With a null colour both resources stay 0, so a full
                // rebind with no card colour still passes 0 to the header styling below.
                long colorDirty = dirtyFlags & 96;
                if (colorDirty == 0 || cardColor == null) {
                    bgColorRes = 0;
                    textColorRes = 0;
                } else {
                    bgColorRes = cardColor.getBgColorRes();
                    textColorRes = cardColor.getTextColorRes();
                }
                // Passes selected to rootLayout, CardNumberContainer and footnote, and its
                // negation to secondIcon, fourthIcon and LoanButton, through ViewStyler code
                // 63838.
                if (selectedDirty != 0) {
                    ViewStyler.applyViewStyle(63838, this.rootLayout, selected);
                    ViewStyler.applyViewStyle(63838, this.secondIcon, notSelected);
                    ViewStyler.applyViewStyle(63838, this.fourthIcon, notSelected);
                    ViewStyler.applyViewStyle(63838, this.LoanButton, notSelected);
                    ViewStyler.applyViewStyle(63838, this.CardNumberContainer, selected);
                    ViewStyler.applyViewStyle(63838, this.footnote, selected);
                }
                // All seven listeners are attached together whenever mask 72 matches; fourthIcon
                // goes through setOnSingleClickListener instead of setOnClickListener.
                if ((dirtyFlags & 72) != 0) {
                    this.firstIcon.setOnClickListener(firstIconClickHandler);
                    this.secondIcon.setOnClickListener(okClickHandler);
                    this.thirdIcon.setOnClickListener(thirdIconClickHandler);
                    ViewExtensionKt.setOnSingleClickListener(this.fourthIcon, singleClick);
                    this.LoanButton.setOnClickListener(clickDispatcher);
                    this.PageView.setOnClickListener(viewClickListener);
                    this.button.setOnClickListener(buttonClickHandler);
                }
                // Mask 65 is title or full rebind. For example, flags equal to 1 after only the
                // title changed run this step and no other, since 1 & 72, 80, 96, 66 and 68 are
                // all 0.
                if ((dirtyFlags & 65) != 0) {
                    TextHelper.invokeStatic(247766, this.LoanHeaderText, title);
                }
                if (colorDirty != 0) {
                    // The header gets both the background and the text colour resource, each
                    // through its own ViewStyler code.
                    ViewStyler.applyViewStyle(213980, this.LoanHeaderText, bgColorRes);
                    ViewStyler.applyViewStyle(3768, this.LoanHeaderText, textColorRes);
                }
                // Mask 66 is expanded or full rebind; the flag goes to expandImage.
                if ((dirtyFlags & 66) != 0) {
                    ViewStyler.applyViewStyle(322863, this.expandImage, expanded);
                }
                // Mask 68 is subtitle or full rebind; the break inside ends the case just as the
                // one after it does.
                if ((dirtyFlags & 68) != 0) {
                    TextHelper.invokeStatic(247766, this.subtitleView, subtitle);
                    break;
                }
                break;
            }
            // Reports whether any bit is still set, reading under the same lock the setters use.
            case 24: {
                synchronized (this) {
                    result = this.mDirtyFlags != 0;
                }
                break;
            }
            // Assigns rather than ORs, leaving only bit 64, which every mask in the rebind case
            // includes.
            case 25: {
                synchronized (this) {
                    this.mDirtyFlags = 64L;
                }
                requestRebind();
                break;
            }
            // Reads its three arguments and returns false, so this case never reports a field
            // change.
            case 26:
                ((Integer) args[0]).intValue();
                Object obj = args[1];
                ((Integer) args[2]).intValue();
                return false;
            // Maps a variable id to a setter: ids 2, 3, 5, 6, 7 and 8 equal the property ids the
            // setter cases notify, and each is sent back through dispatch with its own code. Other
            // ids return false and store nothing.
            case 34: {
                int intValue = (Integer) args[0];
                Object value = args[1];
                boolean handled = true;
                if (2 == intValue) {
                    dispatch(326605, (String) value);
                } else if (8 == intValue) {
                    // Boolean values are unboxed first, so a null value for id 8 or 7 throws a
                    // NullPointerException.
                    dispatch(352888, ((Boolean) value).booleanValue());
                } else if (3 == intValue) {
                    dispatch(337868, (String) value);
                } else if (5 == intValue) {
                    dispatch(37549, (ViewCallbacks) value);
                } else if (7 == intValue) {
                    dispatch(326609, ((Boolean) value).booleanValue());
                } else if (6 == intValue) {
                    dispatch(300330, (CardColor) value);
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                // Passes the already reduced op, not the original code, to the superclass
                // dispatch.
                return super.dispatch(op, args);
        }
        // Only the pending-check case sets result; every other case that breaks returns null here.
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(18787, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        // The cast unboxes, so this needs the code to reach the case that sets result.
        return (boolean) dispatchInternal(26302, new Object[0]);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(334131, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return (boolean) dispatchInternal(116400, Integer.valueOf(i), obj, Integer.valueOf(i2));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return (boolean) dispatchInternal(367926, Integer.valueOf(i), obj);
    }

}
