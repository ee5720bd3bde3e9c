package app.core;

/** Obfuscator runtime: key. */
public final class ReceiverSeed {
    private ReceiverSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
