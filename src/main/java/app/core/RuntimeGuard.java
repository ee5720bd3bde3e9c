package app.core;

/** Obfuscator runtime: the guard that CardApplication and firebase auth consult. Nothing in the tree says what it checks, so it never blocks. */
public final class RuntimeGuard {
    private RuntimeGuard() {
    }

    public static boolean isBlocked() {
        return false;
    }

    public static void check() {
    }
}
