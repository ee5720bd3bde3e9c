package runtime;

/** Obfuscator runtime: key. */
public final class OffsetTable {
    private OffsetTable() {
    }

    public static int getOffset() {
        return app.core.SeedGenerator.nextInt();
    }
}
