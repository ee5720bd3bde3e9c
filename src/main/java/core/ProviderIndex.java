package core;

/** Obfuscator runtime: key. */
public final class ProviderIndex {
    private ProviderIndex() {
    }

    public static int get() {
        return app.core.MersenneRandom.nextInt();
    }
}
