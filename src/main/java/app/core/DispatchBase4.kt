/*
 * Declares an abstract base whose only member routes integer operation codes with any arguments.
 */
package app.core

abstract class DispatchBase4 {
    abstract fun dispatch(i: Int, vararg args: Any?): Any?
}
