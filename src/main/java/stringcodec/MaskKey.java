package stringcodec;

/** Obfuscator runtime: key. */
public final class MaskKey {
    private MaskKey() {
    }

    public static int mask() {
        return app.core.MersenneRandom.nextInt();
    }
}
