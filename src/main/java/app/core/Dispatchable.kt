/*
 * A contract for objects that run an operation chosen by an integer selector.
 */
package app.core

interface Dispatchable {
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
