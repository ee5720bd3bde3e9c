/*
 * Declares a generic callback that receives a value together with its integer index.
 */
package app.core

interface ValueSink<T> {
    fun accept(index: Int, value: T)

}
