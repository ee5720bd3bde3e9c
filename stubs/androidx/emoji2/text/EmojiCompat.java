// Stand-in for androidx.emoji2.text.EmojiCompat under its real name (see d for what it does).
package androidx.emoji2.text;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class EmojiCompat extends d {
    EmojiCompat() {
    }

    public static EmojiCompat get() {
        return instance();
    }

    public static boolean isConfigured() {
        return h();
    }

    /** Emoji spans are deleted as a unit; with no metadata loaded no text holds one. */
    public static boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable,
                                                      int beforeLength, int afterLength, boolean inCodePoints) {
        return false;
    }

    public CharSequence process(CharSequence text) {
        return o(text);
    }

    /** Tells the editor the emoji metadata version; there is none while loading has failed. */
    public void updateEditorInfo(EditorInfo outAttrs) {
    }
}
