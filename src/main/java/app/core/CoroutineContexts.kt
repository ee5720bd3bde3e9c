package app.core

/** Builds the context a new coroutine of a scope starts in. */
object ContextCombiner {
    fun dispatchProbe(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        4 -> (args[0] as CoroutineOwner).scopeContext() + (args[1] as ContextElement)
        else -> null
    }
}

/** [launch] with its defaults filled in by the caller's mask. */
object CoroutineFactory {
    fun create(scope: CoroutineOwner, context: ContextElement, start: kotlinx.coroutines.CoroutineStart,
               block: BinaryFunction<Dispatchable10, Continuation2<EmptyResult2>, Any?>): CoroutineJob =
        @Suppress("UNCHECKED_CAST")
        scope.launch(context, start, block as BinaryFunction<in Dispatchable10, in Continuation2<in EmptyResult2>, out Any?>)
}
