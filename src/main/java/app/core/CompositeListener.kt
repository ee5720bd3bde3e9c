package app.core

/**
 * Joins Dispatcher2, DispatchHandler and DispatchSource into one type, with no members of its own.
 */
interface CompositeListener : Dispatcher2, DispatchHandler, DispatchSource
