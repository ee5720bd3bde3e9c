/*
 * An abstract Throwable handler that leaves dispatch to its subclasses.
 */
package app.core

abstract class ThrowableHandler2 : Dispatchable7<Throwable, EmptyResult2> {

    abstract override fun dispatch(
        op: Int,
        vararg args: Any?
    ): Any?
}
