package app.core;

/** Obfuscator runtime: key. */
public final class ResourceSeed {
    private ResourceSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
