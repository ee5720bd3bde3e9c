package app.core;

/** Obfuscator runtime: key. */
public final class SecondaryKeySource {
    private SecondaryKeySource() {
    }

    public static int getKey() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
