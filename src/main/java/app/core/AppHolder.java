package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class AppHolder {
    /** The running application, set first in CardApplication.onCreate. */
    public static android.app.Application application;

    private AppHolder() {
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
