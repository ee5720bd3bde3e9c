/*
 * Extends Dispatcher10 and redeclares dispatch without changing its signature.
 */
package app.core

interface Dispatcher21 : Dispatcher10 {
    override fun dispatch(hash: Int, vararg a: Any?): Any?
}
