// The copies of kotlinx.coroutines read CoroutineStart.isLazy, which the library marks as its own.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.core

import kotlinx.coroutines.CoroutineStart

/**
 * Forwards the receiver, context, start mode and block to the top-level dispatch with a fixed
 * code, and returns the job it builds.
 */
fun Dispatchable10.launch(
    zk: ContextElement,
    start: CoroutineStart,
    q: BinaryFunction<in Dispatchable10, in Continuation2<in EmptyResult2>, out Any?>
): CoroutineJob = dispatch(33787, this, zk, start, q) as CoroutineJob

fun dispatch(i: Int, vararg args: Any?): Any? {
    when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
        1 -> {
            val xlq = args[0] as Dispatchable10
            val zk = args[1] as ContextElement
            val start = args[2] as CoroutineStart
            @Suppress("UNCHECKED_CAST")
            val q = args[3] as BinaryFunction<Dispatchable10, Continuation2<EmptyResult2>, Any?>

            // The given context is first merged with the receiver's through ContextCombiner. A
            // lazy start gets a LazyCoroutine, which is handed the block at construction; any
            // other start gets an EagerCoroutine. startWith then applies the start mode, and the
            // coroutine is returned without waiting for it.
            val newContext = ContextCombiner.dispatchProbe(251522, xlq, zk) as ContextElement
            val sq: EagerCoroutine = if (start.isLazy)
                LazyCoroutine(newContext, q)
            else
                EagerCoroutine(newContext, true)
            sq.startWith(start, sq, q)
            return sq
        }

        2 -> {
            val xlq = args[0] as Dispatchable10
            val zk = args[1] as ContextElement
            val start = args[2] as CoroutineStart
            @Suppress("UNCHECKED_CAST")
            val q = args[3] as BinaryFunction<Dispatchable10, Continuation2<EmptyResult2>, Any?>
            val v = args[4] as Int
            val marker = args[5]
            // Bit 1 of v swaps the context for EmptyContext and bit 2 swaps the start mode for
            // DEFAULT, so v = 2 keeps zk but uses DEFAULT.
            val context = if (v and 1 != 0) EmptyContext else zk
            val coroutineStart = if (v and 2 != 0) CoroutineStart.DEFAULT else start
            return CoroutineFactory.create(xlq, context, coroutineStart, q)
        }
    }
    return null
}
