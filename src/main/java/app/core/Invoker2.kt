/*
 * Redeclares Dispatcher29's keyed invoke without a body, so it stays abstract for every
 * implementer.
 */
package app.core

interface Invoker2 : Dispatcher29 {
    override fun invoke(key: Int, vararg args: Any?): Any?
}
