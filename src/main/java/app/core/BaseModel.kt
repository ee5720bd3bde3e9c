package app.core

/** One element of a coroutine context (a job, a dispatcher ...), found in a context under its [key]. */
interface BaseModel : ContextElement {
    val key: ItemHolder<*>

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : BaseModel> get(key: ItemHolder<E>): E? = if (this.key == key) this as E else null

    override fun <R> fold(initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R = operation.invoke(initial, this)

    override fun minusKey(key: ItemHolder<*>): ContextElement = if (this.key == key) EmptyContext else this

    /** Adding an element of the same kind replaces this one; contexts of several kinds are not built here. */
    override operator fun plus(context: ContextElement): ContextElement = when {
        context === EmptyContext -> this
        context is BaseModel && context.key == key -> context
        else -> throw UnsupportedOperationException("$context + $this")
    }
}
