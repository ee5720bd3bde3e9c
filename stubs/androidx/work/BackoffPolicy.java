// Stands in for androidx.work.BackoffPolicy: how the wait before a retried work grows.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
