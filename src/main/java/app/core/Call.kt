package app.core

/** A call of the copied HTTP client (OkHttp's Call): the call engine [RealCall]. */
typealias Call = RealCall
