// Stand-in for Google's com.google.android.datatransport.runtime.backends.BackendResponse: a fatal
// error, or OK with the wait (ms) before the next request.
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

    public static BackendResponse fatalError() {
        return new BackendResponse(Status.FATAL_ERROR, -1);
    }

    public static BackendResponse ok(long nextRequestWaitMillis) {
        return new BackendResponse(Status.OK, nextRequestWaitMillis);
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    public Status getStatus() {
        return status;
    }
}
