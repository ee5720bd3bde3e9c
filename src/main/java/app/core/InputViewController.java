/*
 * Wraps a TextView in one of two emoji helpers and forwards every operation to it through fixed
 * selectors.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class InputViewController {
    public final EmojiHelperBase delegate;

    public InputViewController(TextView textView, boolean z) {
        Preconditions3.checkNotNullWithMessage(textView, MessageDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x7981)));
        // A false flag selects EmojiTextViewHelper and a true flag selects EmojiDelegate. The
        // choice is fixed for the life of this object.
        this.delegate = !z ? new EmojiTextViewHelper(textView) : new EmojiDelegate(textView);
    }

    private Object dispatchInput(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return (InputFilter[]) this.delegate.dispatch(180193, objArr[0]);
            case 2:
                // The delegate's answer is unboxed and then boxed again, so a null reply from the
                // delegate throws a NullPointerException here.
                return ((Boolean) this.delegate.dispatch(116376, new Object[0])).booleanValue();
            case 3:
                this.delegate.dispatch(71329, ((Boolean) objArr[0]).booleanValue());
                return null;
            case 4:
                this.delegate.dispatch(45052, ((Boolean) objArr[0]).booleanValue());
                return null;
            case 5:
                return (TransformationMethod) this.delegate.dispatch(195213, objArr[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInput(i, objArr);
    }
}
