/*
 * Adapts a Buffer2 to java.io.InputStream by sending every override through one private dispatcher
 * with a fixed method id. The dispatcher reduces that id modulo a value mixed from a constant and
 * getIntKey() before it picks a branch. Reads and available defer to the wrapped source, and
 * toString builds on the source's own text.
 */
package app.core

import java.io.InputStream

class ByteSourceInputStream(val source: Buffer2) : InputStream() {
    private fun dispatchInternal(methodId: Int, vararg args: Any?): Any? = when (methodId % (0xcf39c92e.toInt() xor getIntKey())) {
        // InputStream.available must return an Int, so the source's Long count is clamped; for
        // example, 5_000_000_000 becomes 2147483647.
        634 -> minOf(source.dispatch(315367) as Long, Int.MAX_VALUE.toLong()).toInt()
        779 -> null
        // The 0xff mask turns a signed byte such as -1 into 255, so -1 is returned only when the
        // source reports no remaining bytes.
        2664 -> if (source.dispatch(202747) as Long > 0L) (source.readByte().toInt() and 0xff) else -1
        2668 -> source.dispatch(330380, args[0] as ByteArray, args[1] as Int, args[2] as Int) as Int
        3138 -> {
            // The source's text goes in first, so the literal decoded below ends up after it.
            val builder = StringBuilder().append(source)
            // Decodes the suffix literal
            val salt = (SaltSource.current() xor 0xffffe64d.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val masks = MaskTable.VALUES
                // Each code point is shifted back by a MaskTable entry XORed with salt plus its
                // position, and the entries cycle by index modulo the table size.
                codes[index] = codec.encode(decoded - (masks[index % masks.size].toInt() xor (salt + index)))
                index++
            }
            builder.append(String(codes, 0, index)).toString()
        }
        else -> null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? = dispatchInternal(methodId, *args)

    override fun available(): Int = dispatchInternal(330986) as Int
    override fun close() {
        dispatchInternal(312361)
    }
    override fun read(): Int = dispatchInternal(179102) as Int
    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int = dispatchInternal(205384, sink, offset, byteCount) as Int
    override fun toString(): String = dispatchInternal(250902) as String
}
