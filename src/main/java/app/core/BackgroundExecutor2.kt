/*
 * A singleton Executor whose methods all forward to handle, which picks a branch from the
 * remainder of the call id modulo a value derived from SeedProvider's key. Initialization builds
 * scheduler once, from ThreadDispatcher.SHARED, a parallelism value drawn from
 * NumberDispatch.randomInt and a string rebuilt character by character. Runnables later reach
 * scheduler through handle and dispatch. Remainders with no branch fall back to the parent
 * dispatcher unchanged.
 */
package app.core

import java.util.concurrent.Executor

object BackgroundExecutor2 : CloseableDispatcher(), Executor {

    @JvmField
    val scheduler: TaskDispatcher

    init {
        val base = ThreadDispatcher.SHARED
        // parallelism comes from NumberDispatch.randomInt with 64 and an Int read through
        // PropertyReader; the cast throws ClassCastException if that read returns anything other
        // than an Int.
        val parallelism = NumberDispatch.randomInt(64, PropertyReader.dispatchStatic(277797) as Int)
        val key = (SeedProvider.getIntKey() xor 0xfffff513.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val shift = CharShift.of(code)
            // Each character is moved back within its CharShift range by three times the key plus
            // its position n, so the shift differs at every index.
            codes[n] = shift.fromOrdinal(shift.toOrdinal(code) - (key + key + key + n))
            n++
        }
        scheduler = base.dispatch(
            319093,
            PropertyReader.dispatchStatic(123888, String(codes, 0, n), parallelism, 0, 0, 12, null) as Int
        ) as TaskDispatcher
    }

    override fun close() {
        handle(308607)
    }

    override fun execute(runnable: Runnable) {
        // execute, close and toString have no logic of their own; each only passes a fixed id,
        // plus the runnable here, to handle.
        handle(
            136125, runnable)
    }

    override fun toString(): String {
        return handle(93234) as String
    }

    // Operations are selected by the call id reduced against the runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: String? = null
        // Every public entry funnels here, and the remainder rather than the raw id selects the
        // branch; that same remainder is what super.dispatch receives when nothing matches.
        val reduced = id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        when (reduced) {
            2 -> {
                val zk = args[0] as ContextElement
                val runnable = args[1] as Runnable
                // Hands the context element and runnable to scheduler, so the work runs on the
                // dispatcher built in init.
                scheduler.dispatch(
                    307830, zk, runnable)
            }

            779 -> {
                val mask = (SeedProvider.getIntKey() xor 0xffffc5c6.toInt()).toShort()
                val step = (SeedProvider.getIntKey() xor 0xffffbe89.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val shift = CharShift.of(code)
                    // Here the per-character shift is n times step XORed with mask; the rebuilt
                    // text becomes the message of the exception thrown next, so this branch never
                    // returns normally.
                    codes[n] = shift.fromOrdinal(shift.toOrdinal(code) - (n * step xor mask.toInt()))
                    n++
                }
                throw IllegalStateException(String(codes, 0, n))
            }

            981 -> {
                val runnable = args[0] as Runnable
                // A bare runnable re-enters dispatch with EmptyContext supplied as its context
                // element.
                dispatch(
                    30034, EmptyContext, runnable)
            }

            3138 -> {
                result = TextDecoder.decode("", (OffsetProvider.getKey() xor 0xffffa282.toInt()).toShort())
            }

            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
