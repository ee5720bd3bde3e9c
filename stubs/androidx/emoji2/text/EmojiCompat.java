// Stand-in for androidx.emoji2.text.EmojiCompat (InitCallback: onInitialized, onFailed). The emoji font and its
// metadata are downloaded by the real library; no such download exists here, so the instance is
// configured but its loading has failed: text passes through unchanged, as the library does when
// its metadata could not be loaded.
package androidx.emoji2.text;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiCompat instance;

    EmojiCompat() {
    }

    /** Callback told when the emoji metadata has loaded (onInitialized) or failed to load (onFailed). */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }

        /** Fallback of the callbacks' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    public static EmojiCompat get() {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) instance = new EmojiCompat();
            }
        }
        return instance;
    }

    /** Configured at the app's start, as the library's startup initializer does. */
    public static boolean isConfigured() {
        return true;
    }

    /** Emoji spans are deleted as a unit; with no metadata loaded no text holds one. */
    public static boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable,
                                                      int beforeLength, int afterLength, boolean inCodePoints) {
        return false;
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }

    public CharSequence process(CharSequence text) {
        return text;
    }

    /** Tells the editor the emoji metadata version; there is none while loading has failed. */
    public void updateEditorInfo(EditorInfo outAttrs) {
    }
}
