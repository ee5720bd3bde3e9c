/*
 * Adapts a TextView for emoji support by forwarding input-filter, transformation-method and
 * enabled-state requests to an EmojiDelegate built around that view. Every operation goes through
 * one dispatch that reduces the code modulo a SeedProvider-derived divisor. Most branches first
 * call dispatch again with a fixed code to get a skip flag. When that flag is set, the branch
 * returns its input unchanged or takes a different delegate call. Unmatched values go to
 * EmojiHelperBase.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public class EmojiTextViewHelper extends EmojiHelperBase {
    public final EmojiDelegate delegate;

    public EmojiTextViewHelper(TextView textView) {
        delegate = new EmojiDelegate(textView);
    }

    private Object dispatch(int code, Object... args) {
        int key = SeedProvider.getIntKey();
        int reduced = code % (key ^ 0xcf39c92e);

        Object result = null;

        switch (reduced) {
            case 1: {
                InputFilter[] filters = (InputFilter[]) args[0];
                    // When the skip flag is true, the caller's InputFilter array is returned as it
                    // is, so no emoji filter is added; otherwise the array returned by the
                    // delegate replaces it.
                    boolean shouldSkip = (boolean) dispatch(0x1A949);
                    if (shouldSkip)
                        result = filters;
                    else
                        result = (InputFilter[]) delegate.invoke(0x1F295, (Object) filters);
                break;
            }
            case 2: {
                   // Reports the delegate's own flag, unboxed from the Boolean it returns.
                   result = ((Boolean) delegate.invoke(0x38D2E)).booleanValue();
                break;
            }
            case 3: {
                boolean enabled = (boolean) args[0];
                    boolean shouldSkip = (boolean) dispatch(0x1A949);
                    // When the skip flag is set, the enabled value is dropped and the delegate is
                    // never called.
                    if (!shouldSkip)
                        delegate.invoke(0x2A28F, enabled);
                break;
            }
            case 4: {
                boolean enabled = (boolean) args[0];
                    boolean shouldSkip = (boolean) dispatch(0x1A949);
                    // Unlike the other branches, a set skip flag still reaches the delegate here,
                    // only through a different delegate call.
                    if (shouldSkip)
                        delegate.invoke(0x2853E, enabled);
                    else
                        delegate.invoke(0x293E6, enabled);
                break;
            }
            case 5: {
                TransformationMethod method = (TransformationMethod) args[0];
                    boolean shouldSkip = (boolean) dispatch(0x1A949);
                    // A set skip flag hands back the caller's TransformationMethod unwrapped;
                    // otherwise the delegate's result is returned.
                    if (shouldSkip)
                        result = method;
                    else
                        result = (TransformationMethod) delegate.invoke(0x317E1, (Object) method);
                break;
            }
            case 7: {
                // True whenever EmojiCompat has not been configured, whatever the state of the
                // view.
                result = !EmojiCompat.isConfigured();
                break;
            }
            default:
                return super.invoke(reduced, args);
        }

        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
