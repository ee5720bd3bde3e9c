/*
 * Contract for objects that take a numeric selector and untyped arguments.
 */
package app.core

interface Dispatchable11 {
    operator fun invoke(cipherId: Int, vararg args: Any?): Any?
}
