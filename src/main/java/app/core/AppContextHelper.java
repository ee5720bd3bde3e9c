package app.core;

/** Obfuscator runtime: key. */
public final class AppContextHelper {
    private AppContextHelper() {
    }

    public static int getStartInt() {
        return MersenneRandom.nextInt();
    }
}
