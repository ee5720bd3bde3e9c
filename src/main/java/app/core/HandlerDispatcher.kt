/*
 * Dispatches Runnables onto an Android Handler's thread and offers an immediate variant that skips
 * posting when already on that thread. Posting uses handler.post; if the handler rejects the
 * block, the context is cancelled with a message naming this dispatcher and the block is handed to
 * a dispatcher from DispatcherRegistry. Equality and hashing depend only on the handler instance.
 * The text form uses name or handler.toString(), with a suffix for the immediate variant.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException

class HandlerDispatcher(
    @JvmField val handler: Handler,
    @JvmField val name: String?,
    @JvmField val invokeImmediately: Boolean
) : DispatchBase3() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    /**
     * A non-immediate dispatcher creates exactly one immediate twin sharing handler and name; the
     * twin's fields point to itself, so the chain stops after one level.
     */
    @Volatile
    @JvmField
    var _immediate: HandlerDispatcher? = if (invokeImmediately) this else null

    @JvmField
    val immediate: HandlerDispatcher =
        _immediate ?: (if (invokeImmediately) this else HandlerDispatcher(
            handler,
            name,
            true
        )).also { _immediate = it }

    private fun dispatchImpl(identifier: Int, vararg args: Any?): Any? {
        val index = identifier % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())
        return when (index) {
            // Posting is needed unless this is the immediate variant and the caller already runs
            // on the handler's looper, so the plain dispatcher always answers true.
            1 -> !invokeImmediately || Looper.myLooper() != handler.looper
            2 -> {
                val context = args[0] as ContextElement
                val block = args[1] as Runnable
                // handler.post returns false when the message cannot be queued, typically because
                // the looper is quitting; the rejection branch then runs.
                if (!handler.post(block)) {
                    dispatchImpl(349135, context, block)
                }
                null
            }
            4 -> dispatch(93856) as HandlerDispatcher?
            6 -> immediate
            13 -> {
                val context = args[0] as ContextElement
                val block = args[1] as Runnable
                val prefix = run {
                    val key = (KeyBias.value() xor 0xffffc269.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                val message = StringBuilder().append(prefix).append(this)
                    .append(TextRotator.decode("", (KeyStep.value() xor 0x730a).toShort(), (KeyStep.value() xor 0x70db).toShort()))
                    .toString()
                CancellationSupport.dispatchStatic(176439, context, CancellationException(message))
                (DispatcherRegistry.dispatchStatic(63822) as TaskDispatcher).dispatch(349124, context, block)
                null
            }
            973 -> {
                val other = args[0]
                // Dispatchers sharing the same Handler instance are equal regardless of name or
                // immediate flag, which matches the hash built from the handler's identity.
                other is HandlerDispatcher && other.handler === handler
            }
            1793 -> System.identityHashCode(handler)
            3138 -> {
                // A non-null result from this lookup is used as is; only otherwise is the label
                // built from name, falling back to handler.toString().
                var result = dispatch(67577) as String?
                if (result == null) {
                    var label = name
                    result = label
                    if (result == null) {
                        label = handler.toString()
                        result = label
                    }
                    if (invokeImmediately) {
                        result = label + TextMapper.decodePair(
                            "",
                            (KeyOffset.value() xor 0xffffbbbb.toInt()).toShort(),
                            (KeyOffset.value() xor 0xffff8937.toInt()).toShort()
                        )
                    }
                }
                result
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(identifier: Int, vararg args: Any?): Any? {
        return dispatchImpl(identifier, *args)
    }

    override fun equals(other: Any?): Boolean = dispatchImpl(23497, other) as Boolean
    override fun hashCode(): Int = dispatchImpl(268327) as Int
    override fun toString(): String = dispatchImpl(168314) as String
}
