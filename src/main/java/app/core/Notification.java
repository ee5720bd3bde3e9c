package app.core;

/** Obfuscator runtime: key. */
public final class Notification {
    private Notification() {
    }

    public static int getIntegerData() {
        return MersenneRandom.nextInt();
    }
}
