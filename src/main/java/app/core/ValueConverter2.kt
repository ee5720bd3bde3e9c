/*
 * Sets the contract for reading and writing a T against a ContextElement, plus a selector
 * dispatcher.
 */
package app.core

interface ValueConverter2<T> : BaseModel {
    fun read(cache: ContextElement): T
    fun write(cache: ContextElement, it: T)
    override fun dispatch(selector: Int, vararg args: Any?): Any?
}
