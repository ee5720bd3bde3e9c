/*
 * Declares a keyed context element that can be combined with plus, lose an entry by key, be looked
 * up by key and be folded with an accumulator.
 */
package app.core

interface ContextElement {

    operator fun plus(context: ContextElement): ContextElement

    fun minusKey(key: ItemHolder<*>): ContextElement

    fun dispatch(i: Int, vararg args: Any?): Any?

    operator fun <E : BaseModel> get(key: ItemHolder<E>): E?

    fun <R> fold(initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R

}
