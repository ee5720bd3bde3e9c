// Stand-in for Google's com.google.android.datatransport.runtime.backends.BackendResponse under the
// minified names the tree calls: a() = fatal error, e(wait) = OK, b() = next request wait (ms),
// c() = status.
package com.google.android.datatransport.runtime.backends;

public final class BackendResponse {
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    private final Status status;
    private final long nextRequestWaitMillis;

    private BackendResponse(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static BackendResponse a() {
        return new BackendResponse(Status.FATAL_ERROR, -1);
    }

    public static BackendResponse e(long nextRequestWaitMillis) {
        return new BackendResponse(Status.OK, nextRequestWaitMillis);
    }

    public long b() {
        return nextRequestWaitMillis;
    }

    public Status c() {
        return status;
    }
}
