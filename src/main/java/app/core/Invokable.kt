/*
 * Contract for objects that answer integer codes with variable arguments and an optional result.
 */
package app.core

interface Invokable {
    fun dispatch(methodId: Int, vararg args: Any?): Any?
}
