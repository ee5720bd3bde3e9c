/*
 * Builds six Charset constants once, at object initialization, each by decoding a name and passing
 * it to Charset.forName. Keys come from random-source results XORed with constants and truncated
 * to Short. Some fields hand decoding to a helper, while the others walk a CharStream and map each
 * code through a CharShifter. If Charset.forName rejects a decoded name, initialization of the
 * whole object fails.
 */
package app.core

import java.nio.charset.Charset

/** Charsets looked up by names that are decoded at class initialization. */
object KnownCharsets {

    @JvmField
    val defaultCharset: Charset = run {
        // In the mix below, key1 is doubled and key2 is multiplied by the position index.
        val key1 = (PcgRandom.getInt() xor 0xffffe7c0.toInt()).toShort()
        val key2 = (PcgRandom.getInt() xor 0xffffef7c.toInt()).toShort()
        val decoded = IntArray("".length)
        val stream = CharStream("")
        var i = 0
        while (stream.hasNext()) {
            val code = stream.next()
            val shifter = CharShifter.of(code)
            val offset = shifter.offset(code)
            val table = ShortTable.table
            // The table index wraps with i % table.size, so the table may be shorter than the
            // name.
            decoded[i] = shifter.shift((table[i % table.size].toInt() xor (key1 + key1 + i * key2)) + offset)
            i++
        }
        // Only the first i decoded entries form the name.
        Charset.forName(String(decoded, 0, i))
    }

    @JvmField
    val headerCharset: Charset = run {
        // This name is decoded by PermissionHelper.decodeKeyed using a single 16-bit key.
        val streamKey = (SeededRandom.nextSecureInt() xor 0x403).toShort()
        Charset.forName(PermissionHelper.decodeKeyed("", streamKey))
    }

    @JvmField
    val bodyCharset: Charset = run {
        val salt1 = (SecureRandomSource.nextInt2() xor 0x1ac8).toShort()
        val salt2 = (SecureRandomSource.nextInt2() xor 0x4cad).toShort()
        Charset.forName(ByteScanner.decodeName("", salt1, salt2))
    }

    @JvmField
    val urlCharset: Charset = run {
        val key = (SecureRandomSource.nextInt2() xor 0xfb).toShort()
        val decoded = IntArray("".length)
        val stream = CharStream("")
        var i = 0
        while (stream.hasNext()) {
            val code = stream.next()
            val shifter = CharShifter.of(code)
            // The key is XORed with the index, so equal codes at different positions decode
            // differently.
            decoded[i] = shifter.shift((key.toInt() xor i) + shifter.offset(code))
            i++
        }
        Charset.forName(String(decoded, 0, i))
    }

    @JvmField
    val binaryCharset: Charset = run {
        val mask = (SecureRandomSource.nextInt2() xor 0x7039).toShort()
        val decoded = IntArray("".length)
        val stream = CharStream("")
        var i = 0
        while (stream.hasNext()) {
            val code = stream.next()
            val shifter = CharShifter.of(code)
            // Three times the mask plus the index is subtracted from each offset.
            decoded[i] = shifter.shift(shifter.offset(code) - (mask + mask + mask + i))
            i++
        }
        Charset.forName(String(decoded, 0, i))
    }

    @JvmField
    val fallbackCharset: Charset = run {
        val key = (SeedGenerator.nextInt() xor 0xb4d).toShort()
        val decoded = IntArray("".length)
        val stream = CharStream("")
        var i = 0
        while (stream.hasNext()) {
            val code = stream.next()
            val shifter = CharShifter.of(code)
            // The key is doubled and the index is added to it rather than XORed.
            decoded[i] = shifter.shift(key + key + i + shifter.offset(code))
            i++
        }
        Charset.forName(String(decoded, 0, i))
    }
}
