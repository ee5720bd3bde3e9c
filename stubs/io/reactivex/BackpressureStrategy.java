// Stand-in for io.reactivex.BackpressureStrategy (RxJava 2): what the flowable copies in app.core do when a
// subscriber does not keep up (ThreadLocalRouter takes LATEST).
package io.reactivex;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
