package app.core

/** The request that a call of the copied HTTP client sends (OkHttp's Request): the copy ServiceRegistry. */
typealias TaskRequest = ServiceRegistry
