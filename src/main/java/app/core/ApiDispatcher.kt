/*
 * Defines a contract for routing numbered operations and signaling completion.
 */
package app.core

/**
 * Implementers map an integer operation code plus loosely typed arguments to a result, and finish
 * ends their work.
 */
interface ApiDispatcher {
    fun dispatch(op: Int, vararg args: Any?): Any?
    fun finish()
}
