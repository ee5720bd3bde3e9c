// Stands in for androidx.work.ExistingWorkPolicy (androidx.work): what enqueuing unique work does
// when work of that name already exists.
package androidx.work;

public enum ExistingWorkPolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}
