/*
 * Declares one dispatch method taking an int selector and any arguments.
 */
package app.core

interface Dispatcher2 {

    fun dispatch(a: Int, vararg b: Any?): Any?
}
