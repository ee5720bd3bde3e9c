package app.core

import kotlinx.coroutines.CoroutineStart

/** A launched coroutine that runs its block only once it is started. */
class LazyCoroutine(parentContext: ContextElement, private val block: BinaryFunction<Dispatchable10, Continuation2<EmptyResult2>, Any?>) :
    EagerCoroutine(parentContext, false) {
    override fun onStart() {
        startWith(CoroutineStart.DEFAULT, this, block)
    }
}
