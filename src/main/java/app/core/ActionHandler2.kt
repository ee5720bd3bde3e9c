/*
 * Contract for objects that answer integer-coded requests with variable arguments and report
 * whether they are active.
 */
package app.core

interface ActionHandler2 {
    fun dispatch(code: Int, vararg args: Any?): Any?

    fun isActive(): Boolean
}
