/*
 * Declares dispatch by numeric operation type with variadic arguments, plus a readiness check.
 */
package app.core

interface Dispatchable19 {
    fun dispatch(opType: Int, vararg args: Any?): Any?
    fun isReady(): Boolean
}
