/*
 * Holds a slice of a byte array, given by offset and length, with an optional source. An
 * integer-keyed dispatch reports the slice's length and source or writes the slice to a channel,
 * and unmatched keys fall through to the Frame superclass.
 */
package app.core

class BufferedBytes : Frame {

    @JvmField
    val bytes: ByteArray

    @JvmField
    val source: ByteSource2?

    @JvmField
    val offset: Int

    @JvmField
    val length: Int

    /**
     * The parameter order puts length before offset, while the fields are assigned by name, so
     * callers must pass length third and offset fourth.
     */
    constructor(bytes: ByteArray, source: ByteSource2?, length: Int, offset: Int) : super() {
        this.bytes = bytes
        this.source = source
        this.offset = offset
        this.length = length
    }

    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        // The case is picked by the remainder of i modulo a divisor built from DispatchKey at run
        // time, so a key reaches a case only through that remainder.
        val index = i % (0xcf39c92e.toInt() xor DispatchKey.get())
        return when (index) {
            // The Int length is widened to Long.
            1 -> this.length.toLong()
            2 -> this.source
            5 -> {
                // Writes the held byte range to the given target
                val digest = args[0] as FlushableByteChannel
                // The whole array goes to the channel together with the offset and length bounds.
                digest.dispatch(349467, this.bytes, this.offset, this.length)
                null
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }
}
