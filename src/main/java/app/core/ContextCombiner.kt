package app.core

/**
 * Dispatcher that adds one `ContextElement` to another.
 *
 * For selector 1 it takes the current element and the added element. When the added element is
 * [EmptyContext], the current element is returned unchanged; otherwise the added element is folded
 * into the current one using [Operator].
 */
internal fun combineContexts(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0xCF39C92E.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val current = args[0] as ContextElement
            val added = args[1] as ContextElement
            if (added !== EmptyContext) added.fold(current, Operator) as ContextElement else current
        }
        else -> null
    }
}
