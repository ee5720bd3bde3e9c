/*
 * Contract for types that attach to a ViewHost2, returning a Response2, and answer numeric-code
 * dispatch calls.
 */
package app.core

interface Dispatchable15 {
    fun attach(host: ViewHost2): Response2

    fun dispatch(i: Int, vararg objectArray: Any?): Any?
}
