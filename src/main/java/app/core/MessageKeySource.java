package app.core;

/** Obfuscator runtime: key. */
public final class MessageKeySource {
    private MessageKeySource() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
