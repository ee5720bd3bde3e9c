package app.core;

/** Obfuscator runtime: key. */
public final class XorKey {
    private XorKey() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
