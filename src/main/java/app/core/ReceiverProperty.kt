/*
 * Passes a receiver, ObjectNames' class, two decoded strings and the flag 1 to the superclass t.
 * Both get() and invoke reach getReceiverName, which for remainder 1086 returns the receiver's
 * name from ObjectNames and otherwise returns null.
 */
package app.core

import kotlin.jvm.internal.t

class ReceiverProperty(
        receiver: Any?,
) : t(
        receiver,
        ObjectNames::class.java,
        WordCipher.decode("", (ShortMaskSource.value() xor 0x1041).toShort()),
        PhraseCipher.decode(
                "",
                (ShortBiasSource.value() xor 0xfffff66e.toInt()).toShort(),
                (ShortBiasSource.value() xor 0xffffb3a3.toInt()).toShort(),
        ),
        1,
) {

    private fun getReceiverName(selector: Int, vararg args: Any?): Any? = when (selector % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        1086 -> ObjectNames.dispatchStatic(292813, receiver) as String?
        else -> null
    }

    override fun invoke(selector: Int, vararg args: Any?): Any? =
            getReceiverName(selector, *args)

    /**
     * Uses a fixed selector, so every read goes through the same lookup as invoke.
     */
    override fun get(): Any? =
            getReceiverName(173770)
}
