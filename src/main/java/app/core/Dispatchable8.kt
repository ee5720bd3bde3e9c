/*
 * A single-method contract for objects answering integer-selected calls with variable arguments.
 */
package app.core

interface Dispatchable8 {
    fun dispatch(p0: Int, vararg p1: Any?): Any?
}
