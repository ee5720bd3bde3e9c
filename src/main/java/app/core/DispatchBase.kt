/*
 * Abstract job that forwards every dispatch call unchanged to BaseDispatcher.
 */
package app.core

abstract class AbstractJob : BaseDispatcher() {
    override fun dispatch(i: Int, vararg os: Any?): Any? = super.dispatch(i, *os)
}
