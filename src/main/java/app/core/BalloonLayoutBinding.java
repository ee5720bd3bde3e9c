/*
 * Data-binding class for the balloon_layout_body layout: it holds the views and nested bindings of
 * one inflated layout, plus a Dispatchable5 data slot. Every static inflate and bind overload
 * funnels into dispatchStatic. Its cases either create the binding through ViewDataBinding or call
 * another overload with DataBindingUtil's default component, so one request can pass through
 * dispatchStatic twice. Instance lookups go through MTC, which answers data itself and leaves
 * every other key to the parent class.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class BalloonLayoutBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final DetailBinding header;
    public final Button button;
    public final CustomFrameLayout2 title;
    public final ChronometerBinding2 upperRow;
    public final ChronometerBinding2 lowerRow;
    public final TextView bodyText;
    public final TextView titleText;
    /**
     * The constructor does not set this; it is read back through the dispatcher's first case.
     */
    public Dispatchable5 data;

    /**
     * Parameter names do not match the fields they fill: title takes the CustomFrameLayout2 named
     * header, bodyText takes title, and titleText takes balloon.
     */
    public BalloonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox checkBox, DetailBinding includeHeader, Button expield,
                                   CustomFrameLayout2 header,
                                   ChronometerBinding2 numericBinding, ChronometerBinding2 expUnitBinding,
                                   TextView title, TextView balloon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.header = includeHeader;
        this.button = expield;
        this.title = header;
        this.upperRow = numericBinding;
        this.lowerRow = expUnitBinding;
        this.bodyText = title;
        this.titleText = balloon;
    }

    @Deprecated
    public static BalloonLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (BalloonLayoutBinding) dispatchStatic(30076, inflater, component);
    }

    @Deprecated
    public static BalloonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        return (BalloonLayoutBinding) dispatchStatic(101372, inflater, root, attachToRoot, component);
    }

    @Deprecated
    public static BalloonLayoutBinding bind(View view, Object component) {
        return (BalloonLayoutBinding) dispatchStatic(157679, view, component);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        BalloonLayoutBinding binding;
        // The opcode's remainder picks the case, and an unmatched remainder returns null instead
        // of throwing.
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 10:
                // Supplies the default component and re-enters through the two-argument bind.
                binding = bind((View) args[0], DataBindingUtil.getDefaultComponent());
                break;

            case 11: {
                View view = (View) args[0];
                // The cast assumes the view was inflated from balloon_layout_body; the component
                // comes first, then the view and the layout id.
                binding = (BalloonLayoutBinding) ViewDataBinding.bind(args[1], view, R.layout.balloon_layout_body);
                break;
            }

            case 12:
                binding = inflate((LayoutInflater) args[0], DataBindingUtil.getDefaultComponent());
                break;

            case 13:
                binding = inflate((LayoutInflater) args[0], (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;

            case 14:
                // Inflates into the given root and attaches only when the flag is true; args[3] is
                // the binding component.
                binding = (BalloonLayoutBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.balloon_layout_body,
                        (ViewGroup) args[1], (Boolean) args[2], args[3]);
                break;

            case 44:
                // There is no parent and no attaching, so the caller must add the returned root
                // view itself.
                binding = (BalloonLayoutBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.balloon_layout_body, null,
                        false, args[1]);
                break;

            default:
                return null;
        }
        return binding;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        int key = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (key) {
            case 1:
                return data;

            default:
                // Other keys go to the parent's MTC already reduced.
                return super.MTC(key, args);
        }
    }

    @Override
    public Object MTC(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
