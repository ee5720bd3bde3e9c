package app.core

/** One element of a coroutine context (a job, a dispatcher ...), found in a context under its key, [getSource]. */
interface BaseModel : ContextElement {
    fun getSource(): ItemHolder<*>

    override operator fun <E : BaseModel> get(key: ItemHolder<E>): E? = ContextOps.get(this, key)

    override fun <R> fold(initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R = ContextOps.fold(this, initial, operation)

    override fun minusKey(key: ItemHolder<*>): ContextElement = ContextOps.minusKey(this, key)

    override operator fun plus(context: ContextElement): ContextElement = ContextOps.plus(this, context)
}
