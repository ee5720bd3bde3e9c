package app.core;

/** Obfuscator runtime: key. */
public final class TaskSeed {
    private TaskSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
