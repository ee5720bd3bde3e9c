/*
 * Routes two emoji-editing operations through one switch keyed on the remainder of an integer
 * code: passing a delete-surrounding-text request to EmojiCompat and boxing its boolean result, or
 * letting EmojiCompat update an editor's EditorInfo.
 */
package app.core;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

public class EmojiInputHelper {
    public Object dispatch(int id, Object... args) {
        switch (id % (0xcf39c92e ^ DispatchSeed.get())) {
            case 1:
                return Boolean.valueOf(EmojiCompat.handleDeleteSurroundingText((InputConnection) args[0], (Editable) args[1], ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), ((Boolean) args[4]).booleanValue()));
            case 2:
                EditorInfo editorInfo = (EditorInfo) args[0];
                // EmojiCompat.get() fails unless EmojiCompat has been set up, so this guard turns
                // the EditorInfo update into a no-op in that case.
                if (EmojiCompat.isConfigured()) {
                    EmojiCompat.get().updateEditorInfo(editorInfo);
                }
                return null;
            default:
                return null;
        }
    }
}
