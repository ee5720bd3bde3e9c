/*
 * A Dispatcher10 subtype that only redeclares dispatch and adds no members.
 */
package app.core

interface ScopedHandle : Dispatcher10 {
    override fun dispatch(i: Int, vararg args: Any?): Any?
}
