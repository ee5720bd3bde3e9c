package app.core;

/** Obfuscator runtime: key. */
public final class MessageSalt {
    private MessageSalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
