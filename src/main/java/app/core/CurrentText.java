package app.core;

/** Obfuscator runtime: a text holder that PermissionHelper.isMatch reads. */
public final class CurrentText {
    public static String value = "";

    private CurrentText() {
    }
}
