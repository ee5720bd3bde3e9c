package app.core;

/** Obfuscator runtime: key. */
public final class SeedCounter {
    private SeedCounter() {
    }

    public static int current() {
        return MersenneRandom.nextInt();
    }
}
