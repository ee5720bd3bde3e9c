/*
 * Data-binding class for the balloon_layout_overlay layout that holds final references to its
 * buttons, text views, containers and two nested bindings, plus one mutable viewModel. The bind
 * and inflate factories send fixed codes to dispatch8. dispatch8 reduces each code modulo a
 * key-derived value and either binds an existing view or inflates the layout, with or without a
 * parent. MTC goes through dispatchAction, which returns viewModel for one remainder and hands
 * every other one to ViewDataBinding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class BalloonLayoutOverlayBinding extends ViewDataBinding {
    @Deprecated
    public static BalloonLayoutOverlayBinding bind(View view, Object obj) {
        // The component argument reaches dispatch8 untouched, and the branch selected by the code
        // decides how it is used.
        return (BalloonLayoutOverlayBinding) dispatch8(225250, view, obj);
    }

    public static Object dispatch8(int i, Object... objArr) {
        // Recomputed on every call, so the chosen branch depends on the runtime key; a remainder
        // outside 9 to 14 yields null, which the callers' casts return as a null binding.
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 9:
                // Supplies the default component and re-enters the two-argument bind with its own
                // code.
                return bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
            case 10:
                View view = (View) objArr[0];
                Object obj = objArr[1];
                // Attaches this binding to an already inflated view using the overlay layout id,
                // with obj as the component.
                return (BalloonLayoutOverlayBinding) ViewDataBinding.bind(obj, view, R.layout.balloon_layout_overlay);
            case 11:
                return inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
            case 12:
                // Unboxing the Boolean in objArr[2] for the boolean parameter throws
                // NullPointerException if it is null.
                return inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2], DataBindingUtil.getDefaultComponent());
            case 13:
                // When the flag is true, the inflated root is added to the given parent, and
                // objArr[3] is the component.
                return (BalloonLayoutOverlayBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.balloon_layout_overlay, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), objArr[3]);
            case 14:
                // Inflates without a parent, so the root stays detached until the caller places
                // it.
                return (BalloonLayoutOverlayBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.balloon_layout_overlay, null, false, objArr[1]);
            default:
                return null;
        }
    }

    @Deprecated
    public static BalloonLayoutOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is boxed explicitly so the dispatch branch can cast objArr[2] to Boolean.
        return (BalloonLayoutOverlayBinding) dispatch8(168943, layoutInflater, viewGroup, Boolean.valueOf(z), obj);
    }

    @Deprecated
    public static BalloonLayoutOverlayBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (BalloonLayoutOverlayBinding) dispatch8(48816, layoutInflater, obj);
    }

    public final NotificationTemplateLinesBinding headerText;
    public final ConstraintLayout overlayLayout;

    public final Button secondaryButton;
    public final CustomFrameLayout2 actionBinding;
    public final Button primaryButton;
    public final FrameLayout containerFrame;
    public final TextView counterView;
    public final DetailBinding contentBinding;
    public final TextView detailView;
    public final TextView messageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public final TextView rightLabel;
    public final TextView captionView;
    public final TextView leftLabel;

    /**
     * TextView parameters are not assigned in the order of their numbered names: textView3 becomes
     * titleView and textView4 becomes captionView. Callers must pass views in exactly this
     * positional order.
     */
    public BalloonLayoutOverlayBinding(Object obj, View view, int i, NotificationTemplateLinesBinding notificationTemplateLinesBinding2, TextView textView3, TextView textView, TextView textView2, TextView textView5, TextView textView4, DetailBinding preferenceBinding, TextView textView6, TextView textView7, CustomFrameLayout2 customFrameLayout2, Button button, Button button2, ConstraintLayout constraintLayout, TextView textView8, FrameLayout frameLayout) {
        super(obj, view, i);
        this.headerText = notificationTemplateLinesBinding2;
        this.titleView = textView3;
        this.subtitleView = textView;
        this.messageView = textView2;
        this.detailView = textView5;
        this.captionView = textView4;
        this.contentBinding = preferenceBinding;
        this.leftLabel = textView6;
        this.rightLabel = textView7;
        this.actionBinding = customFrameLayout2;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.overlayLayout = constraintLayout;
        this.counterView = textView8;
        this.containerFrame = frameLayout;
    }

    /**
     * Only remainder 1 is answered here; passing the already reduced code on to super.MTC keeps
     * every other lookup working.
     */
    private Object dispatchAction(int i, Object... objArr) {
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 1:
                return this.viewModel;
            default:
                return super.MTC(i % parseInt, objArr);
        }
    }

    /**
     * Not final and not assigned in this class, so it is null until set from outside.
     */
    public TermsView viewModel;

    @Override
    public Object MTC(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }
}
