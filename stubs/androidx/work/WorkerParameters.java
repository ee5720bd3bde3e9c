// Stands in for androidx.work.WorkerParameters (androidx.work): what a worker is built with;
// RuntimeExtras are the extras a start request carries.
package androidx.work;

public final class WorkerParameters {
    public static class RuntimeExtras {
    }
}
