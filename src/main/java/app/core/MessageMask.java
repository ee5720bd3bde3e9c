package app.core;

/** Obfuscator runtime: key. */
public final class MessageMask {
    private MessageMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
