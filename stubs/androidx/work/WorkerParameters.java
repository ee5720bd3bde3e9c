// Stands in for androidx.work.WorkerParameters (androidx.work): what a worker is built with;
// a = RuntimeExtras, the extras a start request carries.
package androidx.work;

public final class WorkerParameters {
    public static class a {
    }
}
