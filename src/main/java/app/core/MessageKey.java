package app.core;

/** Obfuscator runtime: key. */
public final class MessageKey {
    private MessageKey() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
