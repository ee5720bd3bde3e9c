package app.core

/** What every context element does the same way: found under its key, folded over, added to and taken from a context. */
object ContextOps {
    fun <R> fold(element: BaseModel, initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R = operation.invoke(initial, element)

    @Suppress("UNCHECKED_CAST")
    fun <E : BaseModel> get(element: BaseModel, key: ItemHolder<*>): E? = if (element.getSource() == key) element as E else null

    fun minusKey(element: BaseModel, key: ItemHolder<*>): ContextElement = if (element.getSource() == key) EmptyContext else element

    /** Adds [context] to [element]: an element of the same key replaces it. */
    fun plus(element: BaseModel, context: ContextElement): ContextElement = when {
        context === EmptyContext -> element
        context is BaseModel && context.getSource() == element.getSource() -> context
        else -> throw UnsupportedOperationException("$context + $element")
    }

    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        4 -> plus(args[0] as BaseModel, args[1] as ContextElement)
        else -> null
    }
}
