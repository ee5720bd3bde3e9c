package app.core;

/** Obfuscator runtime: key. */
public final class StepSource {
    private StepSource() {
    }

    public static int value() {
        return SlotTable.mainClassHash();
    }
}
