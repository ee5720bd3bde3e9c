package app.core;

/** Obfuscator runtime: key. */
public final class JobSeed {
    private JobSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
