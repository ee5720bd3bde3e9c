package app.core;

/** Obfuscator runtime: key. */
public final class LogSeed {
    private LogSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
