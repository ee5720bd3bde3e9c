/*
 * Abstract data binding for the seekbar preference widget layout. It holds the icon view plus
 * title, title resource and progress values that the binding reads back through its dispatcher.
 * The static dispatchFactory both binds existing views and inflates the layout, with or without a
 * parent; the deprecated bind and inflate overloads all route through it. The instance dispatcher
 * returns one of the three stored values by selector and passes other selectors to the superclass.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.welnolia.cardapp.R;

public abstract class SeekbarPreferenceWidgetBinding extends ViewDataBinding {

    public final ImageView iconView;
    public int progress;
    public String title;
    public int titleRes;

    public SeekbarPreferenceWidgetBinding(Object bindingComponent, View view, int i, ImageView imageView) {
        super(bindingComponent, view, i);
        this.iconView = imageView;
    }

    @Deprecated
    public static SeekbarPreferenceWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SeekbarPreferenceWidgetBinding) dispatchFactory(300364, layoutInflater, viewGroup, Boolean.valueOf(z), obj);
    }

    @Deprecated
    public static SeekbarPreferenceWidgetBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SeekbarPreferenceWidgetBinding) dispatchFactory(86387, layoutInflater, obj);
    }

    /**
     * Cases 11, 13 and 14 supply DataBindingUtil's default component and re-enter the public
     * overloads; cases 12, 44 and 45 do the actual bind or inflate. Unmatched selectors return
     * null, and callers cast that without a check.
     */
    public static Object dispatchFactory(int n, Object... objArr) {
        SeekbarPreferenceWidgetBinding binding;
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 11:
                binding = bind((View) objArr[0], DataBindingUtil.getDefaultComponent());
                break;
            case 12: {
                View view = (View) objArr[0];
                binding = (SeekbarPreferenceWidgetBinding) ViewDataBinding.bind(objArr[1], view, R.layout.preference_widget_seekbar);
                break;
            }
            case 13:
                binding = inflate((LayoutInflater) objArr[0], DataBindingUtil.getDefaultComponent());
                break;
            case 14:
                // Unboxing the Boolean throws NullPointerException if the third argument is null.
                binding = inflate((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Boolean) objArr[2], DataBindingUtil.getDefaultComponent());
                break;
            case 44:
                // The Boolean tells the inflater whether to attach the inflated root to the
                // parent.
                binding = (SeekbarPreferenceWidgetBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.preference_widget_seekbar, (ViewGroup) objArr[1], (Boolean) objArr[2], objArr[3]);
                break;
            case 45:
                // With no parent, the layout is inflated detached, with attach set to false.
                binding = (SeekbarPreferenceWidgetBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.preference_widget_seekbar, null, false, objArr[1]);
                break;
            default:
                return null;
        }
        return binding;
    }

    @Deprecated
    public static SeekbarPreferenceWidgetBinding bind(View view, Object bindingComponent) {
        return (SeekbarPreferenceWidgetBinding) dispatchFactory(371658, view, bindingComponent);
    }


	private Object handle(int n, Object... objArr) {
		Object obj;
		int n2 = n % (0xcf39c92e ^ SeedProvider.getIntKey());

		switch (n2) {

			// Returns the stored values as they are: 0 for the ints and null for the title until
			// they are assigned.
			case 1:
				obj = Integer.valueOf(this.titleRes);
				break;
			case 2:
				obj = this.title;
				break;
			case 3:
				obj = Integer.valueOf(this.progress);
				break;
			default:
				return super.MTC(n2, objArr);

		}
		return obj;
	}

	@Override
	public Object MTC(int n, Object... objArr) {
		return handle(n, objArr);
	}
}
