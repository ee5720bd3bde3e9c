/*
 * Wraps an EditText with an EditTextHelper built at construction. Key-listener wrapping,
 * input-connection wrapping and a boolean setting are forwarded to that helper through dispatch
 * codes. The case is chosen by the code's remainder modulo a SeedProvider-derived divisor.
 */
package app.core;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EditTextHelper2 {
    private Object dispatchInput(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Object obj = args[0];
                EditTextHelper2 editTextHelper22 = this;
                return (KeyListener)editTextHelper22.inputHelper.dispatch(240257, (KeyListener)obj);
            }
            case 2: {
                Object obj = args[0];
                Object obj2 = args[1];
                EditTextHelper2 editTextHelper22 = this;
                // A null connection returns null without reaching the helper, so the editor info
                // is ignored in that case.
                if ((InputConnection)obj == null) {
                    return null;
                }
                return (InputConnection)editTextHelper22.inputHelper.dispatch(120130, (InputConnection)obj, (EditorInfo)obj2);
            }
            case 3: {
                Object obj = args[0];
                EditTextHelper2 editTextHelper22 = this;
                // The Boolean is unboxed first, so a null argument throws NullPointerException
                // here.
                editTextHelper22.inputHelper.dispatch(195211, (boolean)((Boolean)obj).booleanValue());
                return null;
            }
            default:
                return null;
        }
    }

    public int minLength = 0;

    /**
     * Together with minLength's 0, Integer.MAX_VALUE leaves both length bounds open by default.
     */
    public int maxLength = Integer.MAX_VALUE;

    public final AbstractEditText inputHelper;

    public EditTextHelper2(EditText editText, boolean readOnly) {
        super();
        Preconditions3.checkNotNullWithMessage(editText, HashUtils.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xffffc5b1)));
        this.inputHelper = new EditTextHelper(editText, readOnly);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInput(code, args);
    }
}
