/*
 * Continuation that runs a suspending block on a receiver and resumes its caller with the outcome;
 * the suppression lets it extend the library-internal ContinuationImpl. invokeSuspend passes the
 * resumed value to dispatch, which uses label to track progress. The first entry sets label to 1
 * and invokes the block. A second entry sets label to 2 and returns the value it was resumed with.
 * Any later entry throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(
    completion: CallerContinuation,
    context: ContinuationContext?,
    val block: ReceiverBlock,
    val receiver: Any?
) : ContinuationImpl(completion, context) {
    /**
     * label starts at 0, and only dispatch changes it, first to 1 and then to 2.
     */
    var label = 0

    private fun dispatch(id: Int, vararg args: Any?): Any? { when (id % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    6 -> {
                var result = args[0]
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        val key = (SeedCounter.current() xor 0xffffe797.toInt()).toShort()
                        val key2 = (SeedCounter.current() xor 0xffffab4b.toInt()).toShort()
                        val chars = IntArray("".length)
                        val reader = CharStream("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.nextCode()
                            val strategy = CodeStrategy.forCode(code)
                            chars[index] = strategy.shift(strategy.offset(code) - ((index * key2) xor key.toInt()))
                            index++
                        }
                        throw IllegalStateException(String(chars, 0, index))
                    }
                    // label moves forward before ErrorWrapper examines the result, so a throw
                    // there still leaves this continuation marked as past this step.
                    label = 2
                    ErrorWrapper.wrapAndThrow(2, result)
                } else {
                    label = 1
                    ErrorWrapper.wrapAndThrow(2, result)
                    // The block receives this continuation. If the block suspends, the next resume
                    // re-enters dispatch with label 1.
                    result = block.invoke(receiver, this)
                }
                return result
            }
else -> return null
} 
}
    override fun MTC(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    /**
     * result.value hands over the raw stored value, failure included, for ErrorWrapper to examine.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(326604, result.value)
}
