// Stand-in for androidx.emoji2.text.EmojiCompat under the shrinker's name d (b = get,
// h = isConfigured, d = getLoadState, o = process; d.e = InitCallback). The emoji font and its
// metadata are downloaded by the real library; no such download exists here, so the instance is
// configured but its loading has failed: text passes through unchanged, as the library does when
// its metadata could not be loaded. EmojiCompat extends it with the real names.
package androidx.emoji2.text;

public class d {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiCompat instance;

    d() {
    }

    /** Callback told when the emoji metadata has loaded (b) or failed to load (a). */
    public abstract static class e {
        public void b() {
        }

        public void a(Throwable throwable) {
        }

        /** Fallback of the callbacks' MTC dispatch methods: no code is handled here. */
        public Object MTC(int code, Object... args) {
            return null;
        }
    }

    public static d b() {
        return EmojiCompat.get();
    }

    /** Configured at the app's start, as the library's startup initializer does. */
    public static boolean h() {
        return true;
    }

    static EmojiCompat instance() {
        if (instance == null) {
            synchronized (d.class) {
                if (instance == null) instance = new EmojiCompat();
            }
        }
        return instance;
    }

    public int d() {
        return LOAD_STATE_FAILED;
    }

    public CharSequence o(CharSequence text) {
        return text;
    }
}
