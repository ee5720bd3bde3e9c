/*
 * Declares a zero-argument supplier of R that extends ResultCallback5 and adds a numeric dispatch
 * entry point.
 */
package app.core

interface ResultSupplier<R> : ResultCallback5<R> {

    fun dispatch(i: Int, vararg args: Any?): Any?
    fun invoke(): R
}
