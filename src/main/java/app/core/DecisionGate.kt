/*
 * Coordinates a one-time decision between suspending and resuming on top of ScopedContinuation,
 * using the atomic _decision field. handle reduces each key modulo a DispatchSeed-derived value
 * and passes unhandled values to the superclass. The resume branch first tries to claim the
 * decision. Only if that attempt fails does it hand the recovered state and the intercepted
 * continuation to ResumeSupport.
 */
package app.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class DecisionGate<T> protected constructor() : ScopedContinuation<T>(null, null) {
    // Updated only through decisionUpdater: 0 while undecided, 2 once resumed here.
    @Volatile
    @JvmField
    var _decision: Int = 0

    private fun handle(key: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        val reduced = key % (0xcf39c92e.toInt() xor DispatchSeed.value())
        when (reduced) {
            17 -> {
                // Forwards the single argument to another dispatch key on this instance.
                dispatch(105136, args[0])
            }
            24 -> {
                val state = args[0]
                // Re-enters handle with a separate key. A true result means the decision was
                // claimed here, so nothing is dispatched.
                if (!(handle(45077) as Boolean)) {
                    ResumeSupport.dispatchStatic(
                        221490,
                        Interception.dispatchStatic(315340, continuation) as InterceptedContinuation,
                        ResultRecovery.recover(state, continuation),
                        null,
                        2,
                        null,
                    )
                }
            }
            // Loops until it either sees the decision as 1 or wins a compare-and-set from 0 to 2.
            // If another thread changes the field first, the compare-and-set fails and the loop
            // reads the field again.
            29 -> {
                var resumed: Boolean
                while (true) {
                    val decision = _decision
                    resumed = false
                    if (decision != 0) {
                        // Any value other than 0 or 1, such as an earlier 2, means a second resume
                        // and throws IllegalStateException.
                        if (decision != 1) {
                            throw IllegalStateException(
                                StringCodec.decodeMessage(
                                    "",
                                    (ShiftSeed.value() xor 0x232f).toShort(),
                                    (ShiftSeed.value() xor 0x23da).toShort(),
                                )
                            )
                        }
                        break
                    }
                    if (decisionUpdater.compareAndSet(this, 0, 2)) {
                        resumed = true
                        break
                    }
                }
                result = resumed
            }
            else -> return super.dispatch(reduced, *args)
        }
        return result
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = handle(key, *args)

    companion object {
        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<DecisionGate<*>>

        init {
            val key = (OffsetSeed.value() xor 0xffff9088.toInt()).toShort()
            val codes = IntArray("".length)
            val stream = CharStream("")
            var index = 0
            while (stream.hasNext()) {
                val code = stream.next()
                val strategy = CodeStrategy.forCode(code)
                codes[index] = strategy.restore(strategy.offset(code) - (key + key + index))
                index++
            }
            // The updater is bound by a field name rebuilt from the stream. That name must be a
            // volatile Int field of DecisionGate, or newUpdater throws during class
            // initialization.
            decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionGate::class.java, String(codes, 0, index))
        }
    }
}
