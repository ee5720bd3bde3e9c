/*
 * Renders a status line as protocol name, code and message joined by single spaces. For example,
 * code 404 with message "Not Found" gives the protocol name followed by " 404 Not Found".
 */
package app.core

import okhttp3.Protocol

/**
 * An HTTP response status line made of protocol, code and message.
 */
internal class StatusLine(val protocol: Protocol, val code: Int, val message: String) {

    /**
     * Only one remainder is handled; any other key returns null.
     */
    fun dispatch(key: Int, vararg other: Any?): Any? = when (key % (0xcf39c92e.toInt() xor DispatchKey.value())) {
        3138 -> toString()
        else -> null
    }

    override fun toString(): String {
        // HTTP_1_0 gets its name from a single decode call, while every other protocol shares the
        // name built by the loop below.
        val protocolName = if (protocol == Protocol.HTTP_1_0) {
            ReflectionHelper.decodeString("", (SeedGenerator.nextInt() xor 0x190f).toShort())
        } else {
            // The protocol name is decoded at runtime
            val first = (SeedRegistry.nextInt() xor 0xffffd253.toInt()).toShort().toInt()
            val second = (SeedRegistry.nextInt() xor 0xfffffa82.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted down by first + second plus its position, using two
                // 16-bit seeds taken in order from SeedRegistry.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (first + index) - second)
                index++
            }
            String(codePoints, 0, index)
        }
        // The message is appended as given, so an empty message leaves a trailing space.
        return "$protocolName $code $message"
    }

    companion object
}
