package app.core;

/** Obfuscator runtime: pre-launch hooks (called before startActivity/startService, failures ignored) and the task-id callback of ReflectiveTask2. */
public final class TaskScheduler2 {
    private TaskScheduler2() {
    }

    public static void notifyLaunch() {
    }

    public static void reapFinishedTasks() {
    }

    public static void run() {
    }

    /** ReflectiveTask2 hands on the id it computed; no task is registered under an id anywhere in the tree, so there is none to remove. */
    public static void removeTaskById(int id) {
    }
}
