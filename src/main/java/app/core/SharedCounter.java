package app.core;

/** Obfuscator runtime: a counter that Globals resets when it loads. */
public final class SharedCounter {
    public static int value;

    private SharedCounter() {
    }
}
