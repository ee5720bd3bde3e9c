/*
 * Holds a Dispatcher12 in a public field so callers can reach it.
 */
package app.core

class DispatcherHolder(
    @JvmField val wrapped: Dispatcher12
)
