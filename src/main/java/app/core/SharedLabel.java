package app.core;

/** Obfuscator runtime: a text holder that Globals clears when it loads. */
public final class SharedLabel {
    public static String value;

    private SharedLabel() {
    }
}
