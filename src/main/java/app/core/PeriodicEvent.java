package app.core;

/** Obfuscator runtime: key. */
public final class PeriodicEvent {
    private PeriodicEvent() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }
}
