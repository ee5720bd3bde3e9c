/*
 * Contract for objects that take integer-selected calls through dispatch and can be released with
 * dispose.
 */
package app.core

interface DisposableDispatcher {
    fun dispatch(i: Int, vararg os: Any?): Any?

    fun dispose()
}
