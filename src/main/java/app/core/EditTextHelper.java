/*
 * Wraps an EditText so that its key listener and input connection are replaced by wrapper types
 * and its text watcher can be switched by a boolean. The constructor registers a TextWatcherHelper
 * on the EditText and installs an editable factory. Dispatch ids then choose between wrapping a
 * listener, wrapping a connection and forwarding a flag to the watcher. Any other id goes to
 * AbstractEditText.
 */
package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EditTextHelper extends AbstractEditText {
    public final EditText editText;
    public final TextWatcherHelper textWatcher;

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchEditor(i, args);
    }

    // The operation is selected by the id reduced modulo the runtime key.
    private Object dispatchEditor(int i, Object... args) {
        int key = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (key == 1) {
            KeyListener keyListener = (KeyListener) args[0];
            // A listener that is already a KeyListenerWrapper is returned unchanged, so repeated
            // calls never nest wrappers; null stays null.
            if (keyListener instanceof KeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            keyListener = new KeyListenerWrapper(keyListener);
            return keyListener;
        } else if (key == 2) {
            InputConnection inputConnection = (InputConnection) args[0];
            EditorInfo editorInfo = (EditorInfo) args[1];
            // An existing EditorConnection is returned as is. Any other connection is wrapped
            // together with this helper's EditText and the editor info.
            if (inputConnection instanceof EditorConnection) {
                return inputConnection;
            }
            inputConnection = new EditorConnection(this.editText, inputConnection, editorInfo);
            return inputConnection;
        } else if (key != 3) {
            return super.dispatch(key, args);
        } else {
            // The boolean goes to the same TextWatcherHelper instance that the constructor
            // registered on the EditText.
            boolean booleanValue = ((Boolean) args[0]).booleanValue();
            this.textWatcher.dispatch(281551, booleanValue);
            return null;
        }
    }

    /**
     * The watcher is kept in a field as well as being added to the EditText, because the flag
     * branch needs to reach that exact instance later.
     */
    public EditTextHelper(EditText editText2, boolean z) {
        this.editText = editText2;
        this.textWatcher = new TextWatcherHelper(editText2, z);
        editText2.addTextChangedListener(this.textWatcher);
        editText2.setEditableFactory((Editable.Factory) EditableFactory.getInstance(97607));
    }
}
