package app.core

/** A job state that is not final (a [Dispatcher12]) boxed, so that it can be told from a completion value. */
class DispatchWrapper(@JvmField val wrapped: Dispatcher12)
