package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class Probe {
    private Probe() {
    }

    public static void check() {
    }
}
