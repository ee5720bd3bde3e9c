/*
 * Gives CoroutineJob context operations (minusKey, fold, get) as extension functions that pass the
 * job and their arguments to one top-level handleCall. That selector forwards most work to
 * ContextOps. Two branches take an integer mask of defaulted arguments, where a set bit replaces
 * the passed value with a default. In those branches a non-null trailing argument throws
 * UnsupportedOperationException instead.
 */
package app.core

import java.util.concurrent.CancellationException

/**
 * The job itself is passed as the first argument, so the selector branches read it from args[0].
 */
fun CoroutineJob.minusKey(key: ItemHolder<*>): ContextElement = handleCall(195213, this, key) as ContextElement

@Suppress("UNCHECKED_CAST")
fun <R> CoroutineJob.fold(initial: R, operation: BinaryFunction<in R, in BaseModel, out R>): R = handleCall(326600, this, initial, operation) as R

@Suppress("UNCHECKED_CAST")
operator fun <E : BaseModel> CoroutineJob.get(key: ItemHolder<E>): E? = handleCall(251521, this, key) as E?

@Suppress("UNCHECKED_CAST")
fun handleCall(i: Int, vararg args: Any?): Any? = when (i % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
    1 -> {
        val job = args[0] as CoroutineJob
        val cause = args[1] as CancellationException?
        val mask = args[2] as Int
        // A non-null fourth argument is refused with an exception whose message comes from
        // StringDecoder.
        if (args[3] != null) {
            val message = StringDecoder.decode("",
                (SaltProvider.getSalt() xor 0x3568).toShort(), (SaltProvider.getSalt() xor 0xa4e).toShort())
            throw UnsupportedOperationException(message)
        }
        // Bit 1 of the mask discards the given cause: a mask of 1 sends null to the job, a mask of
        // 0 sends the cause.
        job.dispatch(296912, if ((mask and 1) != 0) null else cause)
        null
    }
    2 -> ContextOps.fold(args[0] as CoroutineJob, args[1], args[2] as BinaryFunction<Any?, BaseModel, Any?>)
    3 -> ContextOps.get(args[0] as CoroutineJob, args[1] as ItemHolder<BaseModel>)
    4 -> {
        val job = args[0] as CoroutineJob
        val onCancelling = args[1] as Boolean
        val invokeImmediately = args[2] as Boolean
        val handler = args[3] as Dispatchable7<Throwable, EmptyResult2>
        val mask = args[4] as Int
        if (args[5] == null) {
            // Bit 1 forces onCancelling to false and bit 2 forces invokeImmediately to true, so a
            // mask of 3 calls invokeOnCompletion(false, true, handler) whatever was passed.
            job.invokeOnCompletion(if ((mask and 1) != 0) false else onCancelling,
                if ((mask and 2) != 0) true else invokeImmediately, handler)
        } else {
            // The exception message is built by mapping each code point through its GlyphCodec,
            // offset by twice the salt plus the code point's position.
            val salt = (SaltProvider.getSalt() xor 0x366b).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[n] = codec.fromOffset(salt + salt + n + codec.toOffset(codePoint))
                n++
            }
            throw UnsupportedOperationException(String(codes, 0, n))
        }
    }
    5 -> ContextOps.minusKey(args[0] as CoroutineJob, args[1] as ItemHolder<*>)
    // Combines the job with another element by delegating to ContextOps with the pair.
    6 -> ContextOps.dispatch(18774, args[0] as CoroutineJob, args[1] as ContextElement) as ContextElement
    else -> null
}
