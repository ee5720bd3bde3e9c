package app.core

/** Something that coroutines run in (a coroutine scope): hands out the context its coroutines start from. */
interface CoroutineOwner {
    fun scopeContext(): ContextElement
}

/** The scope's other name, the receiver of [launch]. */
typealias Dispatchable10 = CoroutineOwner
