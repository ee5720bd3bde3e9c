/*
 * The same code-and-arguments dispatch contract as DispatchTarget3, declared as a separate
 * interface.
 */
package app.core

interface Dispatcher20 {
    fun dispatch(fp: Int, vararg args: Any?): Any?
}
