package app.core;

/** Obfuscator runtime: key. */
public final class BlendMask {
    private BlendMask() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
