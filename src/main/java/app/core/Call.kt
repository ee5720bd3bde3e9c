package app.core

/** A call of the copied HTTP client (OkHttp's Call): the copy CancelableTask. */
typealias Call = CancelableTask
