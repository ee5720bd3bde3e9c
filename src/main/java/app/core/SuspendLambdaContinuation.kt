/*
 * Runs a suspend lambda as a two-state machine held in label. The first call runs block with this
 * continuation, and a later resumption returns the value it was resumed with. Any other state
 * throws.
 */
package app.core

import kotlin.coroutines.jvm.internal.i

class SuspendLambdaContinuation(
    completion: ContinuationRef,
    private val block: StepFunction,
) : i(completion) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val state = label
        if (state != 0) {
            if (state != 1) {
                // The message is stored encoded and decoded one code point at a time.
                val key = (KeySeed.current() xor 0xffffd6ec.toInt()).toShort()
                val step = (KeySeed.current() xor 0xffffa318.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is raised by (index times step) XOR key.
                    codes[length] = codec.write((length * step xor key.toInt()) + codec.read(codePoint))
                    length++
                }
                val message = String(codes, 0, length)
                throw IllegalStateException(message)
            }
            label = 2
            Outcomes.throwOnFailure(outcome)
        } else {
            // Label advances before block runs, so that if block suspends, the next resumption
            // lands in state 1.
            label = 1
            Outcomes.throwOnFailure(outcome)
            outcome = block.invoke(this)
        }
        return outcome
    }
}
