package app.core;

/** Obfuscator runtime: key. */
public final class MemberNameInfo {
    private MemberNameInfo() {
    }

    public static int getIndex() {
        return SeedGenerator.nextInt();
    }
}
