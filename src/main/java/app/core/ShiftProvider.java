package app.core;

/** Obfuscator runtime: key. */
public final class ShiftProvider {
    private ShiftProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int getShift() {
        return MersenneRandom.nextInt();
    }

    public static int nextShift() {
        return MersenneRandom.nextInt();
    }

    public static int shift() {
        return SlotTable.mainClassHash();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
