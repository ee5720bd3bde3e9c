package app.core;

/** Obfuscator runtime: key. */
public final class MixSource {
    private MixSource() {
    }

    public static int getMix() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
