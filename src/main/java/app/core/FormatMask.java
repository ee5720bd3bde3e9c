package app.core;

/** Obfuscator runtime: key. */
public final class FormatMask {
    private FormatMask() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
